/*
 * Immutable holder of one user's account figures; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.selvovex.cmffclub.data.models

import androidx.annotation.Keep

@Keep
data class UserData(
    val balance: Int,
    val email: String,
    val matchPlayed: Int,
    val referCount: Int,
    val name: String,
    val paid: Int,
    val status: String,
    val referId: Int,
    val totalKills: Int
)
