// AppUtils' account-banned dialog, held out of the build until SuspensionScreens (the dialog's title and
// text) compiles. Move it back into AppUtils' companion then.
package app.util2

import androidx.compose.material3.AlertDialogDefaults
import s0.*
import w0.*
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
                val shape = i0.e_2.b(16f)
                val containerColor = p1.u_2.c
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
                s0.n1_2.a(
                    onDismissRequest,
                    e1.i_2.d(731077251, TextButtonContent(header, "Exit"), failedUserFallbackPainter),
                    null,
                    e1.i_2.d(1148965953, TextButtonContent(userMessage, "Logout"), failedUserFallbackPainter),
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
