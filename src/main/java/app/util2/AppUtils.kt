/*
 * Draws the account-ban dialog, the withdrawal screen and the payment cards and rows by driving a
 * Compose Composer directly, and also hands out the FirebaseAuth instance. Every show function
 * opens a restart group, works out change flags from its arguments, skips when the flags and
 * composer.skipping allow it, and otherwise emits content. It then closes the group and registers
 * an updateScope lambda that calls the same function again with bit 0 of changed set. Remembered
 * slots are read in the order they are opened, so the startReplaceGroup, rememberedValue and
 * endReplaceGroup sequences must keep their order. showWithdrawScreen keeps the withdrawal form
 * state in such slots and passes the holders on to the payment flow content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.util2

import app.compose.lowered.updateScope
import app.compose.lowered.invokeComposable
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
import app.firebase.MatchViewModel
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
            onExit: () -> Unit,
            onLogOut: () -> Unit,
            titleArg: String,
            messageArg: String,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            // Each show function pairs startRestartGroup with the endRestartGroup near its end,
            // and every path between them must leave the groups balanced.
            composer.startRestartGroup(2057251275)
            val title: String
            val message: String
            // Neither title nor message enters this test, because the fixed 0xd80 stands in for
            // them. Example: changed = 0 with both callbacks unchanged gives 2 | 16 | 0xd80 =
            // 0xd92, and 0xd92 and 0x493 = 0x492 = 1170, so the body is skipped while
            // composer.skipping is true. If onExit changed, 4 replaces 2 and the result is 0x490,
            // so the dialog is drawn again.
            if (((changed or (if (composer.changedInstance(onExit)) 4 else 2)
                        or (if (composer.changedInstance(onLogOut)) 32 else 16) or 0xd80) and 0x493) == 1170
                && composer.skipping
            ) {
                // On a skip, the arguments as passed are kept so that the restart lambda can
                // forward them.
                composer.skipToGroupEnd()
                title = titleArg
                message = messageArg
            } else {
                val shape = RoundedCornerShape(16.dp)
                val containerColor = Color.DarkGray
                val tonalElevation = androidx.compose.material3.AlertDialogDefaults.TonalElevation
                // Both colours are read inside a composable call and carried as the packed Long of
                // their value.
                val titleColor = composer.invokeComposable { AlertDialogDefaults.titleContentColor }.value.toLong()
                val textColor = composer.invokeComposable { AlertDialogDefaults.textContentColor }.value.toLong()
                composer.startReplaceGroup(1849434622)
                var cached = composer.rememberedValue()
                // The dismiss lambda is built only while the slot still holds androidx.compose.runtime.Composer.Empty, then
                // stored with updateRememberedValue, so later passes reuse the same instance.
                if (cached == androidx.compose.runtime.Composer.Empty) {
                    cached = {}
                    composer.updateRememberedValue(cached)
                }
                // The dismiss callback is an empty lambda, so a dismiss request from the dialog
                // changes nothing in this code.
                val onDismissRequest = cached as () -> Unit
                composer.endReplaceGroup()
                // The dialog gets two button lambdas, one built from onExit and one from onLogOut,
                // plus two SuspensionScreens contents (12 and 13), a 16 dp rounded shape and a
                // dark grey container.
                Material3.AlertDialog(
                    onDismissRequest,
                    app.compose.lowered.rememberComposableLambda(731077251, TextButtonContent(onExit, app.home.ui.ButtonContent.exitButton), composer),
                    null,
                    app.compose.lowered.rememberComposableLambda(1148965953, TextButtonContent(onLogOut, app.home.ui.ButtonContent.logOutButton), composer),
                    app.compose.lowered.rememberComposableLambda(1566854655, app.home.ui.SuspensionScreens(12), composer),
                    app.compose.lowered.rememberComposableLambda(-371684642, app.home.ui.SuspensionScreens(13), composer),
                    shape, containerColor, 0L, titleColor, textColor, 0.0f, null,
                    composer, 102435894, 0, 12820
                )
                // On a full pass, the restart lambda below carries these fixed strings forward
                // instead of titleArg and messageArg.
                message = "Your account has been banned from using this app."
                title = "Account Banned"
            }
            // endRestartGroup returns null when nothing read in this group can trigger a
            // recomposition; in that case no updateScope is registered.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // Calls itself again with changed having bit 0 set, which in the test above makes
                // the masked value odd and so never equal to 1170.
                restartScope.updateScope = { c, _ -> showAccountBanned(onExit, onLogOut, title, message, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }


        /**
         * Returns the FirebaseAuth instance of the default Firebase app.
         */
        @JvmStatic
        fun getFirebaseAuth(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        /**
         * Builds the withdrawal screen: a loading dialog, remembered form state, a progress bar
         * driven by the current step, and a Scaffold whose body is PaymentFlowContent.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun showWithdrawScreen(
            onBackPressed: () -> Unit,
            viewModel: MatchViewModel?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1328370427)
            val resolvedViewModel: MatchViewModel?
            if (((changed or (if (composer.changedInstance(onBackPressed)) 4 else 2) or 0x10) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                var currentViewModel: MatchViewModel?
                composer.startDefaults()
                // When the caller set bit 0 and the defaults are still valid, the passed viewModel
                // is reused as is. Otherwise the argument is ignored and a MatchViewModel is
                // resolved through Koin.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentViewModel = viewModel
                } else {
                    composer.startReplaceGroup(-1614864554)
                    // Resolution needs a ViewModelStoreOwner from LocalViewModelStoreOwner, and it
                    // throws IllegalStateException when there is none.
                    val storeOwner = app.compose.lowered.LocalViewModelStoreOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = org.koin.viewmodel.defaultExtras(storeOwner)
                    val koinScope = app.compose.lowered.currentKoinScope(composer)
                    // The model is scoped to the owner's viewModelStore, so recompositions under
                    // the same owner resolve the same stored instance.
                    val resolved = @OptIn(org.koin.core.annotation.KoinInternalApi::class) org.koin.viewmodel.resolveViewModel(MatchViewModel::class, storeOwner.viewModelStore, null, extras, null, koinScope, null)
                    composer.endReplaceGroup()
                    currentViewModel = resolved as MatchViewModel
                }
                resolvedViewModel = currentViewModel
                composer.endDefaults()
                val context = composer.consume(LocalContext) as Context
                val focusManager = composer.consume(LocalFocusManager) as FocusManager
                val keyboardController = composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                // The user data comes from the view model's userData flow, collected as state, so
                // a new emission recomposes this screen. paid is null while that value is null.
                val userData = app.compose.lowered.collectAsState(resolvedViewModel!!.userData, composer).value as UserData?
                val paid: Int? = userData?.paid
                composer.startReplaceGroup(1849434622)
                var loadingCache = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (loadingCache == empty) {
                    loadingCache = androidx.compose.runtime.mutableStateOf(false)
                    composer.updateRememberedValue(loadingCache)
                }
                val isLoading = loadingCache as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                // The loading dialog with the text "Creating transaction..." is shown exactly
                // while isLoading holds true; it starts as false.
                LoadingDialog.show("Creating transaction...", isLoading.value as Boolean, composer)
                composer.startReplaceGroup(1849434622)
                // The account number, amount, both error messages and the selected method are
                // separate remembered MutableStates. They start as "", "", null, null and null,
                // and each survives recomposition in its own slot.
                var accountNumberCache = composer.rememberedValue()
                if (accountNumberCache == empty) {
                    accountNumberCache = androidx.compose.runtime.mutableStateOf("")
                    composer.updateRememberedValue(accountNumberCache)
                }
                val accountNumber = accountNumberCache as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var amountCache = composer.rememberedValue()
                if (amountCache == empty) {
                    amountCache = androidx.compose.runtime.mutableStateOf("")
                    composer.updateRememberedValue(amountCache)
                }
                val amount = amountCache as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var accountErrorCache = composer.rememberedValue()
                if (accountErrorCache == empty) {
                    accountErrorCache = androidx.compose.runtime.mutableStateOf(null)
                    composer.updateRememberedValue(accountErrorCache)
                }
                val accountError = accountErrorCache as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var amountErrorCache = composer.rememberedValue()
                if (amountErrorCache == empty) {
                    amountErrorCache = androidx.compose.runtime.mutableStateOf(null)
                    composer.updateRememberedValue(amountErrorCache)
                }
                val amountError = amountErrorCache as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var selectedMethodCache = composer.rememberedValue()
                if (selectedMethodCache == empty) {
                    selectedMethodCache = androidx.compose.runtime.mutableStateOf(null)
                    composer.updateRememberedValue(selectedMethodCache)
                }
                val selectedMethod = selectedMethodCache as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                // The Animatable is remembered so the bar keeps its position between
                // recompositions; it starts at 0.
                var progressCache = composer.rememberedValue()
                if (progressCache == empty) {
                    progressCache = Animatable(0f)
                    composer.updateRememberedValue(progressCache)
                }
                val progress = progressCache as Animatable<Float, AnimationVector1D>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var stepCache = composer.rememberedValue()
                if (stepCache == empty) {
                    // The step counter starts at 1.
                    stepCache = mutableIntStateOf(1)
                    composer.updateRememberedValue(stepCache)
                }
                val step = stepCache as androidx.compose.runtime.MutableIntState
                composer.endReplaceGroup()
                val currentMethod = selectedMethod.value as PaymentMethod?
                composer.startReplaceGroup(5004770)
                // The title is rebuilt only when the ordinal of the selected method changes, with
                // -1 when none is selected. Example: with no method it reads "Withdrawal to your
                // account"; with a method it uses that method's displayName.
                val methodChanged = composer.changed(currentMethod?.ordinal ?: -1)
                var titleCache = composer.rememberedValue()
                if (methodChanged || titleCache == empty) {
                    val builder = AnnotatedString.Builder()
                    val method = selectedMethod.value as PaymentMethod?
                    val label = "Withdrawal to " + (if (method != null) method.displayName else "your account")
                    builder.append(label)
                    titleCache = builder.toAnnotatedString()
                    composer.updateRememberedValue(titleCache)
                }
                val title = titleCache as AnnotatedString
                composer.endReplaceGroup()
                val stepValue: Int = step.intValue
                composer.startReplaceGroup(-1633490746)
                // The cached suspend block is replaced only if the Animatable instance changes. It
                // reads step.intValue when it runs, not when it is built.
                val progressChanged = composer.changedInstance(progress)
                var effectCache = composer.rememberedValue()
                if (progressChanged || effectCache == empty) {
                    // SuspendTask case 5 (out of the build): the bar moves to the step's share in half a second.
                    val animateProgress: suspend CoroutineScope.() -> Unit = {
                        progress.animateTo(if (step.intValue == 1) 0f else if (step.intValue == 2) 0.5f else 1f, tween(500))
                    }
                    effectCache = animateProgress
                    composer.updateRememberedValue(effectCache)
                }
                val effect = effectCache as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // The effect is keyed on stepValue, so each change of step cancels the running
                // animation and starts a new one toward the new target.
                composer.invokeComposable { LaunchedEffect(stepValue, effect as suspend CoroutineScope.() -> Unit) }
                composer.startReplaceGroup(-1224400529)
                var resetCache = composer.rememberedValue()
                if (resetCache == empty) {
                    // Clears only the account number, the amount and their two errors; the
                    // selected method, the step and the loading flag are left as they are.
                    resetCache = { accountNumber.value = ""; accountError.value = null; amount.value = ""; amountError.value = null }
                    composer.updateRememberedValue(resetCache)
                }
                val resetForm = resetCache as () -> Unit
                composer.endReplaceGroup()
                // The top bar is built from BackTopBarContent with onBackPressed. Every state
                // holder, the title, the context, focus and keyboard control, paid and resetForm
                // go to PaymentFlowContent, which can therefore change the step and the form.
                Material3.Scaffold(
                    null,
                    app.compose.lowered.rememberComposableLambda(-1350266953, BackTopBarContent(onBackPressed), composer),
                    null, null, null, 0, 0L, 0L, null,
                    app.compose.lowered.rememberComposableLambda(
                        1541440268,
                        app.match.PaymentFlowContent(
                            progress, step, selectedMethod, focusManager, keyboardController, paid,
                            accountNumber, accountError, amount, amountError, title, context, onBackPressed,
                            resetForm, isLoading, 1
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The resolved view model is forwarded, and with bit 0 set, the defaults branch
                // above reuses it instead of resolving it again.
                restartScope.updateScope = { c, _ -> showWithdrawScreen(onBackPressed, resolvedViewModel, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Draws one selectable payment method card whose border and fill depend on selected, and
         * which calls onClick when tapped.
         */
        @JvmStatic
        fun showPaymentStatusChip(
            method: PaymentMethod,
            selected: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-380021506)
            // Example: all three arguments unchanged with changed = 0 gives 2 | 16 | 128 = 146,
            // and 146 and 0x93 = 146, so the card is skipped. Any changed argument or bit 0 of
            // changed breaks the match.
            if ((((if (composer.changed(method.ordinal)) 4 else 2) or changed
                        or (if (composer.changed(selected)) 32 else 16)
                        or (if (composer.changedInstance(onClick)) 256 else 128)) and 0x93) == 146
                && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // The card fills the width, is 120 tall and the whole card is clickable.
                val modifier = height(FillWholeMaxWidth, 120f).clickable(onClick = onClick)
                val shape = RoundedCornerShape(12.dp)
                val borderWidth = 2f
                composer.startReplaceGroup(-128434970)
                // A selected card gets the theme's primary colour as its border, and an unselected
                // one gets Color.Blue.
                val borderColor = if (selected) (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).primary else Color.Blue
                composer.endReplaceGroup()
                val border = BorderStroke(borderWidth.dp, borderColor)
                val containerColor: Color
                // The two branches use different replace group keys, so switching selected swaps
                // the group instead of reusing the other branch's slots.
                if (selected) {
                    composer.startReplaceGroup(-128428176)
                    containerColor = Graphics.copy(0.3f, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).primaryContainer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-128426203)
                    containerColor = (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).surface
                    composer.endReplaceGroup()
                }
                // The card body is PaymentMethodContent with variant 0 for the method.
                Material3.Card(
                    modifier, shape, Material3.cardColors(containerColor, composer, 0), null, border,
                    app.compose.lowered.rememberComposableLambda(1872803788, PaymentMethodContent(method, 0), composer), composer, 196608, 8
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = { c, _ -> showPaymentStatusChip(method, selected, onClick, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Emits a vertically scrolling column layout node and runs content inside it with
         * ColumnScopeInstance as the receiver.
         */
        @JvmStatic
        fun showColumnLayout(
            modifierArg: Modifier,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal,
            content: ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-767533934)
            var modifier = modifierArg
            var arrangement = verticalArrangement
            var alignment = horizontalAlignment
            // Bit 1 of defaults means the modifier was not given, and bit 4 means the alignment
            // was not given. Example: defaults = 5 makes both use their defaults.
            val defaultModifier = defaults and 1
            val dirty = if (defaultModifier != 0) {
                changed or 6
            } else {
                (if (composer.changed(modifier)) 4 else 2) or changed
            }
            // The arrangement always adds the fixed 0x30 and content adds nothing, so the 0x400
            // bit that 1170 needs can only come from changed. Example: changed = 0 and defaults =
            // 5 give dirty = 6 and flags = 0x1b6, and 0x1b6 and 0x493 = 0x92, so that call is
            // never skipped.
            var flags = dirty or 0x30
            val defaultAlignment = defaults and 4
            if (defaultAlignment != 0) {
                flags = dirty or 0x1b0
            } else if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(alignment)) 256 else 128)
            }
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    // The default modifier fills the maximum size with 16 of padding.
                    modifier = padding(FillWholeMaxSize, 16f)
                }
                // The arrangement is always Arrangement.Top, whatever argument was passed.
                arrangement = Arrangement.Top
                if (defaultAlignment != 0) {
                    alignment = Alignment.Start
                }
                // The scroll state is remembered inside a composable call, so the scroll offset
                // survives recomposition.
                val scrollModifier = modifier.verticalScroll(composer.invokeComposable { rememberScrollState() })
                // Example: with flags = 0x1b6, the policy gets ((0x1b6 and 0x1ff0) shr 3) and 0x7e
                // = 0x36.
                val measurePolicy = columnMeasurePolicy(arrangement, alignment, composer, ((flags and 0x1ff0) shr 3) and 0x7e)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materialize(scrollModifier, composer)
                val constructor = ComposeUiNode.Constructor
                // The node must be created or reused before its setters run. When inserting, a new
                // node is built from the constructor; otherwise the existing node at this position
                // is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion, or when it differs from the remembered
                // one, and is skipped when unchanged.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)
                // content runs between the node setup and endNode, so whatever it emits becomes
                // children of this column.
                content.invoke(ColumnScopeInstance, composer, 54)
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda passes the resolved modifier, arrangement and alignment
                // together with the original defaults, so a restart resolves the defaults again in
                // the same way.
                restartScope.updateScope = { c, _ ->
                    showColumnLayout(
                        modifier, arrangement, alignment, content, c,
                        app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1), defaults
                    )
                }
            }
        }

        /**
         * Draws a full-width card for one payment method, with PaymentMethodContent variant 1 as
         * its body.
         */
        @JvmStatic
        fun showPaymentMethodCard(method: PaymentMethod, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(1927007441)
            // Example: an unchanged method with changed = 0 gives 2, and 2 and 3 = 2, so the card
            // is skipped; a new ordinal gives 4 and redraws it.
            if ((((if (composer.changed(method.ordinal)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The container colour comes from Graphics.copy with 0.3f applied to the theme's
                // primaryContainer.
                Material3.Card(
                    FillWholeMaxWidth, null,
                    Material3.cardColors(Graphics.copy(0.3f, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).primaryContainer), composer, 0),
                    null, null, app.compose.lowered.rememberComposableLambda(2012876831, PaymentMethodContent(method, 1), composer), composer, 196614, 26
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = { c, _ -> showPaymentMethodCard(method, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lays out a full-width row with the title on the left and, on the right, either the link
         * content or the subtitle text.
         */
        @JvmStatic
        fun showTitleSubtitleRow(
            title: String,
            subtitle: String?,
            subtitleStyleArg: TextStyle?,
            textLink: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(178876835)
            // Bits 2, 4 and 8 of defaults mark the subtitle, the style and the link as not given.
            val defaultSubtitle = defaults and 2
            var subtitleText = subtitle
            val dirty = if (defaultSubtitle != 0) {
                changed or 0x30
            } else if ((changed and 0x30) == 0) {
                (if (composer.changed(subtitle)) 32 else 16) or changed
            } else {
                changed
            }
            var subtitleStyle = subtitleStyleArg
            // A defaulted style always counts as unchanged, since it is resolved below.
            val styleFlag = if ((defaults and 4) == 0) {
                if (composer.changed(subtitleStyleArg)) 256 else 128
            } else {
                128
            }
            // title adds no flags of its own, so the bit 0x2 needed for 1170 comes only from
            // changed. Example: defaults = 14 and changed = 0 give flags = 0xcb0, and 0xcb0 and
            // 0x493 = 0x490, so that call is never skipped.
            var flags = dirty or styleFlag
            val defaultLink = defaults and 8
            var link = textLink
            if (defaultLink != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(textLink)) 2048 else 1024)
            }
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // If bit 0 is set and the defaults are still valid, the earlier values are kept
                // and only the style flags are cleared. Otherwise the defaults are resolved: no
                // subtitle, bold bodyLarge as the style, and no link.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        flags = flags and 0x380.inv()
                    }
                } else {
                    if (defaultSubtitle != 0) {
                        subtitleText = null
                    }
                    if ((defaults and 4) != 0) {
                        subtitleStyle = (composer.consume(Material3Locals.LocalTypography) as Typography).bodyLarge.copy(fontWeight = FontWeight.Bold)
                        // Clearing 0x380 drops the style's change flags once the style comes from
                        // the theme, so the shifted flags passed to the subtitle Text below become
                        // 0.
                        flags = flags and 0x380.inv()
                    }
                    if (defaultLink != 0) {
                        link = null
                    }
                }
                composer.endDefaults()
                val fillModifier = FillWholeMaxWidth
                // SpaceBetween pushes the title and the trailing element to opposite ends, and
                // both are centred vertically.
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materialize(fillModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                // As in showColumnLayout, the node is created or reused before its setters run,
                // and the row's children are emitted before endNode.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)
                val titleStyle = (composer.consume(Material3Locals.LocalTypography) as Typography).bodyMedium
                // The title uses bodyMedium and the theme's onSurface colour passed through
                // Graphics.copy with 0.7f.
                Material3.Text(
                    title, null, Graphics.copy(0.7f, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).onSurface), 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                )
                // A given link takes the place of the subtitle entirely. Example: flags = 0xcb0
                // passes (0xcb0 shr 9) and 0xe = 6 to the link.
                if (link != null) {
                    composer.startReplaceGroup(1886158293)
                    link(composer, (flags shr 9) and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1886205103)
                    // With no link and a null subtitle, nothing is drawn after the title. The
                    // subtitle Text requires a non-null style and gets the style flags shifted
                    // into place, (flags shl 12) and 0x380000.
                    if (subtitleText != null) {
                        Material3.Text(
                            subtitleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle!!, composer, 0, (flags shl 12) and 0x380000, 65534
                        )
                    }
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = { c, _ ->
                    showTitleSubtitleRow(
                        title, subtitleText, subtitleStyle, link, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1), defaults
                    )
                }
            }
        }

        /**
         * Draws a full-width surface-coloured card whose body is TransactionSummaryContent for the
         * method, account number and amount.
         */
        @JvmStatic
        fun showStatusMessage(
            method: PaymentMethod?,
            accountNumber: String,
            amount: String,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-973447639)
            // A null method is compared as -1. Example: all three arguments unchanged with changed
            // = 0 give 146, and 146 and 0x93 = 146, so the card is skipped.
            if ((((if (composer.changed(method?.ordinal ?: -1)) 4 else 2) or changed
                        or (if (composer.changed(accountNumber)) 32 else 16)
                        or (if (composer.changed(amount)) 256 else 128)) and 0x93) == 146
                && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // The elevation comes from Material3.cardElevation called with 62 and 2, and no
                // border is passed.
                Material3.Card(
                    FillWholeMaxWidth, null,
                    Material3.cardColors((composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).surface, composer, 0),
                    Material3.cardElevation(62, 2), null,
                    app.compose.lowered.rememberComposableLambda(144659739, TransactionSummaryContent(method, accountNumber, amount), composer),
                    composer, 196614, 18
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda passes the same method, account number and amount with bit 0
                // of changed set, so the restart draws the card again.
                restartScope.updateScope = { c, _ -> showStatusMessage(method, accountNumber, amount, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }
    }
}
