/*
 * Lets app.common code refer to CallbackDispatcher by the name SuccessListener.
 */
package app.common

typealias SuccessListener = app.firebase.CallbackDispatcher
