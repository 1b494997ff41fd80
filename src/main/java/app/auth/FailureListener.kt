/*
 * Handles a failed Firebase task by reporting false through onResult and showing a toast. mode
 * picks the toast text: the exception's own message for 0, and fixed texts for any other value.
 */
package app.auth

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

class FailureListener(
    private val onResult: StateUpdater,
    private val context: Context,
    private val mode: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> { // Saving the profile failed
                onResult.invoke(false)
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
            1 -> { // Refer code lookup failed
                onResult.invoke(false)
                Toast.makeText(context, "Invalid Refer Code", Toast.LENGTH_SHORT).show()
            }
            else -> {
                onResult.invoke(false)
                Toast.makeText(context, "Failed to create referral ID", Toast.LENGTH_SHORT).show()
                // Only this branch also logs the exception, and every mode other than 0 and 1 ends
                // up here.
                Log.e("sam porter", e.toString())
            }
        }
    }
}
