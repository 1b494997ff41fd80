/*
 * The three payment methods, each with the name shown to users.
 */
package payment

enum class PaymentMethod(val displayName: String) {
    BKASH("bKash"),
    NAGAD("Nagad"),
    ROCKET("Rocket"),
}
