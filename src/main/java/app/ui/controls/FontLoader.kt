/*
 * Draws an animated row of pill-shaped indicators in Compose and requests typefaces either by
 * blocking or asynchronously. drawFontRows lays out one drawLoadingItem per index, and each item
 * animates its own width and color when selectedIndex changes. requestTypeface first looks in a
 * shared typeface cache keyed by style and request list. On a miss it either waits on a submitted
 * fetch, or records a callback in a shared pending map under a lock, so that only the first
 * request for a key starts a fetch. Hits and failures are posted through an executor built from
 * the caller's handler.
 */
package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.common.api.internal.s0_2
import com.google.android.gms.common.api.internal.u0_2
import com.google.android.gms.common.api.internal.x1_2
import s9.k3_2
import app.ui.controls.d_2
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object FontLoader {
    @JvmField
    var colorState: ImageVector? = null

    @JvmField
    var animationState: ImageVector? = null

    @Composable
    fun drawFontRows(
        itemCount: Int,
        selectedIndex: Int,
        height: Int,
        modifier: Modifier,
        selectedColor: Color,
        unselectedColor: Color,
        onClick: (Int) -> Unit
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There is exactly one item for each index in 0 until itemCount; a selectedIndex
            // outside that range leaves every item unselected, and an itemCount of zero gives an
            // empty row.
            for (index in 0 until itemCount) {
                val isSelected = index == selectedIndex
                drawLoadingItem(
                    isSelected,
                    selectedColor,
                    unselectedColor,
                    index
                ) { onClick(it) }
            }
        }
    }


    @Composable
    fun drawLoadingItem(
        isSelected: Boolean,
        selectedColor: Color,
        unselectedColor: Color,
        index: Int,
        onItemClick: (Int) -> Unit
    ) {
        // Both animations run for 1000 ms toward their new target whenever isSelected flips, so
        // the old and new selected items change color and size at the same time.
        val animatedColor by animateColorAsState(
            targetValue = if (isSelected) selectedColor else unselectedColor,
            animationSpec = tween(durationMillis = 1000)
        )
        // The selected item stretches from an 8 dp dot to a 60 dp pill while its height stays 8
        // dp; the circle clip rounds its ends.
        val width by animateDpAsState(
            targetValue = if (isSelected) 60.dp else 8.dp,
            animationSpec = tween(durationMillis = 1000)
        )
        Row {
            Box(
                modifier = Modifier
                    .size(width, 8.dp)
                    .clip(CircleShape)
                    .background(animatedColor)
                    .clickable { onItemClick(index) }
            )
            // Every item, the last included, is followed by an 8 dp gap, so the centered
            // indicators sit 4 dp left of true center.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }

    /**
     * Packs [value] into the upper 32 bits of a Long, leaving the lower half zero.
     */
    fun packToHighBits(value: Int): Long {
        // toLong sign-extends before the shift: 1 gives 4294967296 (0x1_0000_0000), and -1 gives
        // 0xFFFFFFFF00000000, because the low word is always 0 and the or leaves high unchanged.
        val high = value.toLong() shl 32
        val low = 0L and 0xFFFFFFFFL
        return high or low
    }

    /**
     * Requests a [Typeface] for the given font requests.
     *
     * If [triggerReset] is true, the calling thread is blocked until the typeface is ready and only a
     * single request is supported. Otherwise the fetch runs asynchronously and the result is delivered
     * to [onResultCallback] on [callbackHandler].
     *
     * @param modifier        The font requests.
     * @param animationType   The requested style.
     * @param triggerReset    Whether the calling thread is blocked until the typeface is ready.
     * @param timeInMillis    A timeout for a blocking fetch, or -1 to fetch on the calling thread.
     * @param callbackHandler A handler for running the callback.
     * @param onResultCallback The result callback.
     * @return the typeface if it was cached or fetched while blocking, otherwise null.
     * @throws IllegalArgumentException If [triggerReset] is true and more than one request is given.
     */
    fun requestTypeface(
        context: Context,
        modifier: List<*>,
        animationType: Int,
        triggerReset: Boolean,
        timeInMillis: Int,
        callbackHandler: Handler,
        onResultCallback: d_2
    ): Typeface? {
        // Hits and failures are posted through this executor built from callbackHandler; cbResult
        // holds it together with onResultCallback.
        val result = s0_2(callbackHandler)
        val cbResult = l6.c_2(17, onResultCallback, result)

        if (triggerReset) {
            // Blocking request
            if (modifier.size > 1) {
                throw IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons")
            }

            // An empty list passes the size check and throws IndexOutOfBoundsException here, and
            // an element that is not a y3.c_2 fails the cast.
            val singleFont = modifier[0] as y3.c_2
            val cacheKey = y3.g_2.a(
                animationType,
                Collections.unmodifiableList(listOf(singleFont))
            )
            // A cache hit is both posted to onResultCallback and returned directly, so a blocking
            // caller sees the typeface through both routes.
            val cachedTypeface = y3.g_2.a.get(cacheKey) as Typeface?
            if (cachedTypeface != null) {
                result.execute(
                    k3_2(
                        4,
                        onResultCallback,
                        cachedTypeface
                    )
                )
                return cachedTypeface
            }

            // With -1 the fetch runs on the calling thread; its result is handed to cbResult
            // before its typeface is returned.
            if (timeInMillis == -1) {
                val futureCallback: y3.f = y3.g_2.b(
                    cacheKey,
                    context,
                    Collections.unmodifiableList(listOf(singleFont)),
                    animationType
                )
                cbResult.R(futureCallback)
                return futureCallback.a
            }

            // For any other value the fetch is submitted to the shared executor and waited on for
            // at most timeInMillis milliseconds.
            val fontRequestCallback = y3.d_2(
                cacheKey,
                context,
                singleFont,
                animationType,
                0
            )

            try {
                val future = y3.g_2.b.submit(fontRequestCallback)
                val cachedResult: y3.f = try {
                    future.get(timeInMillis.toLong(), TimeUnit.MILLISECONDS) as y3.f
                } catch (e: ExecutionException) {
                    // A failure inside the fetch escapes this method wrapped in RuntimeException,
                    // because the outer catch handles only InterruptedException.
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw e
                } catch (e: TimeoutException) {
                    // A timeout is turned into InterruptedException so that it takes the same path
                    // as an interrupt: a failure callback, then null.
                    throw InterruptedException("timeout")
                }
                cbResult.R(cachedResult)
                return cachedResult.a
            } catch (e: InterruptedException) {
                // The failure is posted to the callback stored in cbResult, through the same
                // executor that is used for successes.
                val handlerExecutor = cbResult.c as s0_2
                val callback = cbResult.b as d_2
                handlerExecutor.execute(u0_2(callback, -3, 6))
                return null
            }
        }

        // Asynchronous request
        val cacheKey = y3.g_2.a(animationType, modifier)
        val cachedTypeface = y3.g_2.a.get(cacheKey) as Typeface?
        if (cachedTypeface != null) {
            result.execute(
                k3_2(
                    4,
                    onResultCallback,
                    cachedTypeface
                )
            )
            return cachedTypeface
        }

        val fontRequestCallback = y3.e_2(cbResult, 0)
        // The lock makes the check and the insert one step, so two threads that miss the cache for
        // the same key cannot both start a fetch; the second only adds its callback.
        synchronized(y3.g_2.c) {
            val callbacks = y3.g_2.d.get(cacheKey) as ArrayList<Any>?
            if (callbacks != null) {
                callbacks.add(fontRequestCallback)
                return null // Waiting for the async request.
            }

            val newCallbacks = ArrayList<Any>()
            newCallbacks.add(fontRequestCallback)
            // The first caller creates the list holding its own callback, and only that caller
            // goes on to start the fetch below.
            y3.g_2.d.put(cacheKey, newCallbacks)
        }

        val r = y3.d_2(
            cacheKey,
            context,
            modifier,
            animationType,
            1
        )
        val executor = y3.g_2.b
        val replyCallback = y3.e_2(cacheKey, 1)
        // A thread without a Looper cannot host a Handler, so replies fall back to the main
        // thread; otherwise they come back on the calling thread's looper.
        val replyHandler = if (Looper.myLooper() == null) {
            Handler(Looper.getMainLooper())
        } else {
            Handler()
        }
        // The runnable carries the fetch, the per-key reply callback and the reply handler, and it
        // runs on the shared executor.
        val replyRunnable = x1_2(21)
        replyRunnable.b = r
        replyRunnable.c = replyCallback
        replyRunnable.d = replyHandler
        executor.execute(replyRunnable)

        // Only the cache-hit path returns a typeface here; otherwise the result arrives later
        // through onResultCallback.
        return null
    }
}
