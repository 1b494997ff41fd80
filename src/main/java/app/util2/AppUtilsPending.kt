// AppUtils' withdraw screen, held out of the build until the screen it calls compiles:
// PaymentFlowContent (the withdraw form). Move it back into AppUtils' companion then.
package app.util2

import app.firebase.MatchViewModel as UserViewModel
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import s0.*
import w0.*
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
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
                    val storeOwner = owners.LocalStoreOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = org.koin.viewmodel.defaultExtras(storeOwner)
                    val koinScope = scopes.ScopeLocals.currentScope(composer)
                    val resolved = resolution.ViewModelResolver.resolve(UserViewModel::class, storeOwner.viewModelStore, extras, koinScope)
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
                    requesterCache = BringIntoViewRequester()
                    composer.d0(requesterCache)
                }
                val viewRequester = requesterCache as BringIntoViewRequester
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
                val title = titleCache as q2.f
                composer.p(false)
                val counterValue: Int = requestCounter.h()
                composer.S(-1633490746)
                val requesterChanged = composer.i(viewRequester)
                var effectCache = composer.H()
                if (requesterChanged || effectCache == empty) {
                    val bringIntoView: suspend CoroutineScope.() -> Unit = { viewRequester.bringIntoView() }
                    effectCache = bringIntoView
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
                material.SurfaceKt.layout(
                    null,
                    e1.i_2.d(-1350266953, BackTopBarContent(onBackPressed, "Withdraw"), composer),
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

