package com.selvovex.cmffclub.presentation.components

import kotlinx.serialization.Serializable

/** The licence server's answer: whether this app may be used. */
@Serializable
data class ApiResponse(val cmffbdclub: Boolean = false)
