/*
 * Immutable pair of image URL and link strings, compared by value.
 */
package app.home.ui

data class SliderItem(
    val imageUrl: String,
    val link: String
)
