/*
 * Serializable payment request whose snake_case property names become the encoded keys, carrying
 * the amount as text plus string metadata.
 */
package com.selvovex.cmffclub.domain.viewmodel

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RHPayRequest(
    val cus_name: String,
    val cus_email: String,
    val amount: String,
    val success_url: String,
    val cancel_url: String,
    val meta_data: Map<String, String>
)
