/*
 * Forwards each received value to target after casting it to the type its variant expects: String
 * for 0, ContentItem for 1 to 3, Int otherwise; a mismatch throws ClassCastException.
 */
package app.home.ui

import app.data.ContentItem

/**
 * Passes the received value on to [target].
 */
class ForwardingCallback(
    private val variant: Int,
    private val target: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (variant) {
            0 -> target(value as String)
            1 -> target(value as ContentItem)
            2 -> target(value as ContentItem)
            3 -> target(value as ContentItem)
            else -> target(value as Int)
        }
    }
}
