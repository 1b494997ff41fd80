/*
 * Immutable record of one payment: amount, number, method, transaction id, type, status and
 * creation time.
 */
package com.selvovex.cmffclub.data.models

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class PaymentResponse(
    val id: String,
    val amount: Int,
    val number: String,
    val paymentMethod: String,
    val trxId : String,
    val type: String,
    val status: String,
    val createdAt: Timestamp,
)
