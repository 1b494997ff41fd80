/*
 * Immutable record of one match: entry fee, five prize tiers, spots, start time, room credentials
 * and entered players; status defaults to "upcoming" and room fields to null.
 */
package com.selvovex.cmffclub.data.models

import androidx.annotation.Keep
import com.google.firebase.Timestamp

/**
 * filledSpots defaults to players.size, so three players give 3, unless a value is passed
 * explicitly.
 */
@Keep
data class Matches(
    val id: String,
    val entryFee : Int,
    val winnerPrize : Int,
    val secondPrize: Int,
    val thirdPrize: Int,
    val fourthPrize: Int,
    val fifthPrize: Int,
    val type : String,
    val version: String,
    val totalPrize: Int,
    val totalSpots: Int,
    val title: String,
    val time: Timestamp?,
    val perKill: Int,
    val players: List<Player>,
    val filledSpots: Int = players.size,
    val map: String,
    val gameType: String,
    val tournamentType: String,
    val registration: String,
    val roomId: String? = null,
    val roomPassword: String? = null,
    val status: String = "upcoming"
)
