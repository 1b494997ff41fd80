package app.match

import androidx.compose.runtime.Composer
import app.compose.lowered.invokeComposable

/** The lowered card-content form of [MatchPaymentContent], as AppUiHelpers.PaymentItem calls it. */
class PaymentItemContent(kind: Int, model: Any, positive: Boolean) : (Any?, Composer, Int) -> Unit {
    private val content = MatchPaymentContent(kind, model, positive)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.invokeComposable { content(scope ?: Unit) }
}
