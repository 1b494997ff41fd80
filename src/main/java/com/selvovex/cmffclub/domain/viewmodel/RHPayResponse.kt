/*
 * Decoded payment reply with status and message; payment_url falls back to null when the input
 * omits it.
 */
package com.selvovex.cmffclub.domain.viewmodel

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RHPayResponse(
    val status: Int,
    val message: String,
    val payment_url: String? = null
)
