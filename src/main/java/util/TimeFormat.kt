package util

import com.google.firebase.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

/** "12 Mar 2025, 08:30 PM"; an absent time reads "TBA". */
fun formatMatchTime(time: Timestamp?): String =
    time?.let { SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(it.toDate()) } ?: "TBA"

/** "12 Mar 2025"; the transaction list's date. */
fun formatDate(time: Timestamp): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(time.toDate())

/** Hours, minutes and seconds until [time], all 0 once it has passed; null without a time. */
fun timeUntil(time: Timestamp?): Triple<Long, Long, Long>? {
    time ?: return null
    val seconds = ((time.toDate().time - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
    return Triple(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

object TimeFormatter {
    @JvmStatic
    fun formatTime(time: Timestamp?): String = formatMatchTime(time)
}

object Colors {
    @JvmStatic
    fun formatTime(time: Timestamp?): String = formatMatchTime(time)
}
