// Binding: the shrunk build's name for Compose's AnnotatedString.
package q2

typealias f = androidx.compose.ui.text.AnnotatedString
