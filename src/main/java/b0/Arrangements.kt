// Binding: the shrunk build's b0.f for foundation layout's spaced arrangement type.
package b0

typealias f = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
