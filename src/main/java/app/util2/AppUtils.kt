package app.util2

import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.data.models.UserData
import payment.PaymentMethod
import app.firebase.MatchViewModel as UserViewModel
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import payment.PaymentMethodContent
import payment.TransactionSummaryContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AlertDialogDefaults
import w0.*
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Objects
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.ColumnScopeInstance
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.height
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import app.compose.lowered.Material3
import app.compose.lowered.Graphics

abstract class AppUtils {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun showAccountBanned(
            header: () -> Unit,
            userMessage: () -> Unit,
            header1UserMessage1UserMessage: String,
            imLandscapeHiddenChipSize: String,
            failedUserFallbackPainter: w0.n_2,
            photoMaxChars: Int
        ) {
            failedUserFallbackPainter.U(2057251275)
            val title: String
            val message: String
            if (((photoMaxChars or (if (failedUserFallbackPainter.i(header)) 4 else 2)
                        or (if (failedUserFallbackPainter.i(userMessage)) 32 else 16) or 0xd80) and 0x493) == 1170
                && failedUserFallbackPainter.x()
            ) {
                failedUserFallbackPainter.N()
                title = header1UserMessage1UserMessage
                message = imLandscapeHiddenChipSize
            } else {
                val shape = RoundedCornerShape(16.dp)
                val containerColor = Color.DarkGray
                val tonalElevation = androidx.compose.material3.AlertDialogDefaults.TonalElevation
                val titleColor = failedUserFallbackPainter.invokeComposable { AlertDialogDefaults.titleContentColor }.value.toLong()
                val textColor = failedUserFallbackPainter.invokeComposable { AlertDialogDefaults.textContentColor }.value.toLong()
                failedUserFallbackPainter.S(1849434622)
                var cached = failedUserFallbackPainter.H()
                // The dismiss lambda is built only while the slot still holds w0.k_2.a, then
                // stored with d0, so later passes reuse the same instance.
                if (cached == w0.k_2.a) {
                    cached = {}
                    failedUserFallbackPainter.d0(cached)
                }
                val onDismissRequest = cached as () -> Unit
                failedUserFallbackPainter.p(false)
                Material3.AlertDialog(
                    onDismissRequest,
                    e1.i_2.d(731077251, TextButtonContent(header, app.home.ui.ButtonContent.exitButton), failedUserFallbackPainter),
                    null,
                    e1.i_2.d(1148965953, TextButtonContent(userMessage, app.home.ui.ButtonContent.logOutButton), failedUserFallbackPainter),
                    e1.i_2.d(1566854655, app.home.ui.SuspensionScreens(12), failedUserFallbackPainter),
                    e1.i_2.d(-371684642, app.home.ui.SuspensionScreens(13), failedUserFallbackPainter),
                    shape, containerColor, 0L, titleColor, textColor, 0.0f, null,
                    failedUserFallbackPainter, 102435894, 0, 12820
                )
                // The banned texts are fixed here. The restart lambda passes them back in as the
                // title and message arguments.
                message = "Your account has been banned from using this app."
                title = "Account Banned"
            }
            val restartScope = failedUserFallbackPainter.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> showAccountBanned(header, userMessage, title, message, c, w0.b_2.z(photoMaxChars or 1)) }
            }
        }


        @JvmStatic
        fun getFirebaseAuth(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun showWithdrawScreen(
            onBackPressed: () -> Unit,
            viewModel: UserViewModel?,
            composer: w0.n_2,
            changed: Int
        ) {
            composer.U(1328370427)
            val resolvedViewModel: UserViewModel?
            if (((changed or (if (composer.i(onBackPressed)) 4 else 2) or 0x10) and 0x13) == 18 && composer.x()) {
                composer.N()
                resolvedViewModel = viewModel
            } else {
                var currentViewModel: UserViewModel?
                composer.P()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.N()
                    currentViewModel = viewModel
                } else {
                    composer.S(-1614864554)
                    // Resolving the default view model requires a ViewModelStoreOwner and throws
                    // without one.
                    val storeOwner = app.compose.lowered.LocalViewModelStoreOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = org.koin.viewmodel.defaultExtras(storeOwner)
                    val koinScope = app.compose.lowered.currentKoinScope(composer)
                    val resolved = @OptIn(org.koin.core.annotation.KoinInternalApi::class) org.koin.viewmodel.resolveViewModel(UserViewModel::class, storeOwner.viewModelStore, null, extras, null, koinScope, null)
                    composer.p(false)
                    currentViewModel = resolved as UserViewModel
                }
                resolvedViewModel = currentViewModel
                composer.q()
                val context = composer.k(LocalContext) as Context
                val focusManager = composer.k(LocalFocusManager) as FocusManager
                val keyboardController = composer.k(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                // The view model is non-null from here on, whether it was passed in or resolved
                // above.
                val userData = uikit.FlowStates.collect(resolvedViewModel!!.userData, composer).value as UserData?
                val paid: Int? = userData?.paid
                composer.S(1849434622)
                var loadingCache = composer.H()
                val empty = w0.k_2.a
                if (loadingCache == empty) {
                    loadingCache = w0.b_2.s(false)
                    composer.d0(loadingCache)
                }
                val isLoading = loadingCache as w0.u0_2
                composer.p(false)
                LoadingDialog.show("Creating transaction...", isLoading.value as Boolean, composer)
                composer.S(1849434622)
                var primaryTextCache = composer.H()
                if (primaryTextCache == empty) {
                    primaryTextCache = w0.b_2.s("")
                    composer.d0(primaryTextCache)
                }
                val primaryText = primaryTextCache as w0.u0_2
                var secondaryTextCache = i5.g_2.c(composer, false, 1849434622)
                if (secondaryTextCache == empty) {
                    secondaryTextCache = w0.b_2.s("")
                    composer.d0(secondaryTextCache)
                }
                val secondaryText = secondaryTextCache as w0.u0_2
                var primaryErrorCache = i5.g_2.c(composer, false, 1849434622)
                if (primaryErrorCache == empty) {
                    primaryErrorCache = w0.b_2.s(null)
                    composer.d0(primaryErrorCache)
                }
                val primaryError = primaryErrorCache as w0.u0_2
                var secondaryErrorCache = i5.g_2.c(composer, false, 1849434622)
                if (secondaryErrorCache == empty) {
                    secondaryErrorCache = w0.b_2.s(null)
                    composer.d0(secondaryErrorCache)
                }
                val secondaryError = secondaryErrorCache as w0.u0_2
                var selectedMethodCache = i5.g_2.c(composer, false, 1849434622)
                if (selectedMethodCache == empty) {
                    selectedMethodCache = w0.b_2.s(null)
                    composer.d0(selectedMethodCache)
                }
                val selectedMethod = selectedMethodCache as w0.u0_2
                var requesterCache = i5.g_2.c(composer, false, 1849434622)
                if (requesterCache == empty) {
                    requesterCache = Animatable(0f)
                    composer.d0(requesterCache)
                }
                val viewRequester = requesterCache as Animatable<Float, AnimationVector1D>
                var counterCache = i5.g_2.c(composer, false, 1849434622)
                if (counterCache == empty) {
                    // The request counter starts at 1.
                    counterCache = mutableIntStateOf(1)
                    composer.d0(counterCache)
                }
                val requestCounter = counterCache as w0.z0_2
                composer.p(false)
                val currentMethod = selectedMethod.value as PaymentMethod?
                composer.S(5004770)
                // A null method maps to -1, so switching between no method and a method changes
                // the key.
                val methodChanged = composer.e(currentMethod?.ordinal ?: -1)
                var titleCache = composer.H()
                if (methodChanged || titleCache == empty) {
                    val builder = AnnotatedString.Builder()
                    val method = selectedMethod.value as PaymentMethod?
                    val label = "Withdrawal to " + (if (method != null) method.displayName else "your account")
                    builder.append(label)
                    titleCache = builder.toAnnotatedString()
                    composer.d0(titleCache)
                }
                val title = titleCache as AnnotatedString
                composer.p(false)
                val counterValue: Int = requestCounter.h()
                composer.S(-1633490746)
                val requesterChanged = composer.i(viewRequester)
                var effectCache = composer.H()
                if (requesterChanged || effectCache == empty) {
                    // SuspendTask case 5 (out of the build): the bar moves to the step's share in half a second.
                    val animateProgress: suspend CoroutineScope.() -> Unit = {
                        viewRequester.animateTo(if (requestCounter.h() == 1) 0f else if (requestCounter.h() == 2) 0.5f else 1f, tween(500))
                    }
                    effectCache = animateProgress
                    composer.d0(effectCache)
                }
                val effect = effectCache as Function2<Any?, Any?, Any?>
                composer.p(false)
                composer.invokeComposable { LaunchedEffect(counterValue, effect as suspend CoroutineScope.() -> Unit) }
                composer.S(-1224400529)
                var resetCache = composer.H()
                if (resetCache == empty) {
                    resetCache = { primaryText.value = ""; primaryError.value = null; secondaryText.value = ""; secondaryError.value = null }
                    composer.d0(resetCache)
                }
                val resetForm = resetCache as () -> Unit
                composer.p(false)
                Material3.Scaffold(
                    null,
                    e1.i_2.d(-1350266953, BackTopBarContent(onBackPressed), composer),
                    null, null, null, 0, 0L, 0L, null,
                    e1.i_2.d(
                        1541440268,
                        app.match.PaymentFlowContent(
                            viewRequester, requestCounter, selectedMethod, focusManager, keyboardController, paid,
                            primaryText, primaryError, secondaryText, secondaryError, title, context, onBackPressed,
                            resetForm, isLoading, 1
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> showWithdrawScreen(onBackPressed, resolvedViewModel, c, w0.b_2.z(changed or 1)) }
            }
        }

        @JvmStatic
        fun showPaymentStatusChip(
            mTwoRowAllHeader: PaymentMethod,
            mTwoRowAllHeader1: Boolean,
            onClick: () -> Unit,
            composer: w0.n_2,
            changed: Int
        ) {
            composer.U(-380021506)
            if ((((if (composer.e(mTwoRowAllHeader.ordinal)) 4 else 2) or changed
                        or (if (composer.h(mTwoRowAllHeader1)) 32 else 16)
                        or (if (composer.i(onClick)) 256 else 128)) and 0x93) == 146
                && composer.x()
            ) {
                composer.N()
            } else {
                val modifier = height(FillWholeMaxWidth, 120f).clickable(onClick = onClick)
                val shape = RoundedCornerShape(12.dp)
                val borderWidth = 2f
                composer.S(-128434970)
                // Selected and unselected chips differ in both border color and container color.
                val borderColor = if (mTwoRowAllHeader1) (composer.k(Material3Locals.LocalColorScheme) as ColorScheme).primary else Color.Blue
                composer.p(false)
                val border = BorderStroke(borderWidth.dp, borderColor)
                val containerColor: Color
                if (mTwoRowAllHeader1) {
                    composer.S(-128428176)
                    containerColor = Graphics.copy(0.3f, (composer.k(Material3Locals.LocalColorScheme) as ColorScheme).primaryContainer)
                    composer.p(false)
                } else {
                    composer.S(-128426203)
                    containerColor = (composer.k(Material3Locals.LocalColorScheme) as ColorScheme).surface
                    composer.p(false)
                }
                Material3.Card(
                    modifier, shape, Material3.cardColors(containerColor, composer, 0), null, border,
                    e1.i_2.d(1872803788, PaymentMethodContent(mTwoRowAllHeader, 0), composer), composer, 196608, 8
                )
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> showPaymentStatusChip(mTwoRowAllHeader, mTwoRowAllHeader1, onClick, c, w0.b_2.z(changed or 1)) }
            }
        }

        @JvmStatic
        fun showColumnLayout(
            imPortraitHasIndexLeft: Modifier,
            mTwoRowAllLeft: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal,
            mFourColRowUserRowAll: ComposableLambda,
            composer: w0.n_2,
            enableArtSizeRestrictiveEditing: Int,
            imLandscapeHiddenSexualEnabledExtraSmall: Int
        ) {
            composer.U(-767533934)
            var modifier = imPortraitHasIndexLeft
            var arrangement = mTwoRowAllLeft
            var alignment = horizontalAlignment
            // Bit 1 of the default mask selects the default modifier, which is padded by 16. Bit 4
            // selects the default alignment.
            val defaultModifier = imLandscapeHiddenSexualEnabledExtraSmall and 1
            val dirty = if (defaultModifier != 0) {
                enableArtSizeRestrictiveEditing or 6
            } else {
                (if (composer.g(modifier)) 4 else 2) or enableArtSizeRestrictiveEditing
            }
            var flags = dirty or 0x30
            val defaultAlignment = imLandscapeHiddenSexualEnabledExtraSmall and 4
            if (defaultAlignment != 0) {
                flags = dirty or 0x1b0
            } else if ((enableArtSizeRestrictiveEditing and 0x180) == 0) {
                flags = flags or (if (composer.g(alignment)) 256 else 128)
            }
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                if (defaultModifier != 0) {
                    modifier = padding(FillWholeMaxSize, 16f)
                }
                // The arrangement is always Arrangement.Top, whatever argument was passed.
                arrangement = Arrangement.Top
                if (defaultAlignment != 0) {
                    alignment = Alignment.Start
                }
                val scrollModifier = modifier.verticalScroll(composer.invokeComposable { rememberScrollState() })
                val measurePolicy = columnMeasurePolicy(arrangement, alignment, composer, ((flags and 0x1ff0) shr 3) and 0x7e)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = materialize(scrollModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composer.W()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                w0.b_2.w(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                w0.b_2.w(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != compositeKeyHash) {
                    s5.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                w0.b_2.w(materialized, ComposeUiNode.SetModifier, composer)
                mFourColRowUserRowAll.invoke(ColumnScopeInstance, composer, 54)
                composer.p(true)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = { c, _ ->
                    showColumnLayout(
                        modifier, arrangement, alignment, mFourColRowUserRowAll, c,
                        w0.b_2.z(enableArtSizeRestrictiveEditing or 1), imLandscapeHiddenSexualEnabledExtraSmall
                    )
                }
            }
        }

        @JvmStatic
        fun showPaymentMethodCard(method: PaymentMethod, composer: w0.n_2, changed: Int) {
            composer.U(1927007441)
            if ((((if (composer.e(method.ordinal)) 4 else 2) or changed) and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                Material3.Card(
                    FillWholeMaxWidth, null,
                    Material3.cardColors(Graphics.copy(0.3f, (composer.k(Material3Locals.LocalColorScheme) as ColorScheme).primaryContainer), composer, 0),
                    null, null, e1.i_2.d(2012876831, PaymentMethodContent(method, 1), composer), composer, 196614, 26
                )
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> showPaymentMethodCard(method, c, w0.b_2.z(changed or 1)) }
            }
        }

        @JvmStatic
        fun showTitleSubtitleRow(
            title: String,
            subtitle: String?,
            subtitleCapMaxChars: TextStyle?,
            textLink: ((w0.n_2, Int) -> Unit)?,
            composer: w0.n_2,
            imLandscapeForceLinkTap: Int,
            noItemTemplateRowTitles: Int
        ) {
            composer.U(178876835)
            // Bit 2 of the default mask drops the subtitle and bit 8 drops the link. Bit 4
            // supplies a default style.
            val defaultSubtitle = noItemTemplateRowTitles and 2
            var subtitleText = subtitle
            val dirty = if (defaultSubtitle != 0) {
                imLandscapeForceLinkTap or 0x30
            } else if ((imLandscapeForceLinkTap and 0x30) == 0) {
                (if (composer.g(subtitle)) 32 else 16) or imLandscapeForceLinkTap
            } else {
                imLandscapeForceLinkTap
            }
            var subtitleStyle = subtitleCapMaxChars
            val styleFlag = if ((noItemTemplateRowTitles and 4) == 0) {
                if (composer.g(subtitleCapMaxChars)) 256 else 128
            } else {
                128
            }
            var flags = dirty or styleFlag
            val defaultLink = noItemTemplateRowTitles and 8
            var link = textLink
            if (defaultLink != 0) {
                flags = flags or 0xc00
            } else if ((imLandscapeForceLinkTap and 0xc00) == 0) {
                flags = flags or (if (composer.i(textLink)) 2048 else 1024)
            }
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                composer.P()
                if ((imLandscapeForceLinkTap and 1) != 0 && !composer.w()) {
                    composer.N()
                    if ((noItemTemplateRowTitles and 4) != 0) {
                        flags = flags and 0x380.inv()
                    }
                } else {
                    if (defaultSubtitle != 0) {
                        subtitleText = null
                    }
                    if ((noItemTemplateRowTitles and 4) != 0) {
                        subtitleStyle = (composer.k(Material3Locals.LocalTypography) as Typography).bodyLarge.copy(fontWeight = FontWeight.Bold)
                        flags = flags and 0x380.inv()
                    }
                    if (defaultLink != 0) {
                        link = null
                    }
                }
                composer.q()
                val fillModifier = FillWholeMaxWidth
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = materialize(fillModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composer.W()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                w0.b_2.w(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                w0.b_2.w(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != compositeKeyHash) {
                    s5.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                w0.b_2.w(materialized, ComposeUiNode.SetModifier, composer)
                val titleStyle = (composer.k(Material3Locals.LocalTypography) as Typography).bodyMedium
                Material3.Text(
                    title, null, Graphics.copy(0.7f, (composer.k(Material3Locals.LocalColorScheme) as ColorScheme).onSurface), 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                )
                // A link, when present, replaces the subtitle entirely.
                if (link != null) {
                    composer.S(1886158293)
                    link(composer, (flags shr 9) and 0xe)
                    composer.p(false)
                } else {
                    composer.S(1886205103)
                    if (subtitleText != null) {
                        // Drawing a subtitle requires a style, either passed in or supplied by
                        // default mask bit 4. Otherwise this throws.
                        Material3.Text(
                            subtitleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle!!, composer, 0, (flags shl 12) and 0x380000, 65534
                        )
                    }
                    composer.p(false)
                }
                composer.p(true)
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = { c, _ ->
                    showTitleSubtitleRow(
                        title, subtitleText, subtitleStyle, link, c, w0.b_2.z(imLandscapeForceLinkTap or 1), noItemTemplateRowTitles
                    )
                }
            }
        }

        @JvmStatic
        fun showStatusMessage(
            preview: PaymentMethod?,
            name: String,
            email: String,
            failedUserFallbackPainter: w0.n_2,
            photoMaxChars: Int
        ) {
            failedUserFallbackPainter.U(-973447639)
            if ((((if (failedUserFallbackPainter.e(preview?.ordinal ?: -1)) 4 else 2) or photoMaxChars
                        or (if (failedUserFallbackPainter.g(name)) 32 else 16)
                        or (if (failedUserFallbackPainter.g(email)) 256 else 128)) and 0x93) == 146
                && failedUserFallbackPainter.x()
            ) {
                failedUserFallbackPainter.N()
            } else {
                Material3.Card(
                    FillWholeMaxWidth, null,
                    Material3.cardColors((failedUserFallbackPainter.k(Material3Locals.LocalColorScheme) as ColorScheme).surface, failedUserFallbackPainter, 0),
                    Material3.cardElevation(62, 2), null,
                    e1.i_2.d(144659739, TransactionSummaryContent(preview, name, email), failedUserFallbackPainter),
                    failedUserFallbackPainter, 196614, 18
                )
            }
            val restartScope = failedUserFallbackPainter.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> showStatusMessage(preview, name, email, c, w0.b_2.z(photoMaxChars or 1)) }
            }
        }
    }
}
