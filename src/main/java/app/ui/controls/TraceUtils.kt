/*
 * Provides a three-ring Compose loading spinner, Android trace helpers and lifecycle-aware
 * collection of flows into Compose state. drawRotatingSpinner shares one infinite rotation among
 * its rings and insets the inner rings by a fraction of the measured box width. On older SDKs
 * isTraceEnabled resolves a reflective trace-tag check once and caches it in two shared fields.
 * collectFlowAsState passes the StateFlow's current value and the composition's lifecycle to
 * collectWithLifecycle.
 */
package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object TraceUtils {
    @JvmField
    var traceTag: Long = 0

    @JvmField
    var isTagEnabledMethod: Method? = null

    @JvmField
    var spinnerState: ImageVector? = null

    @JvmField
    var spinnerStyle: ImageVector? = null

    @Composable
    fun drawRotatingSpinner(
        modifier: Modifier,
        startAngle: Float,
        animationDuration: Float,
        size: Float,
        strokeWidth: Float
    ) {
        // One transition drives all three rings, turning from 0 to 360 degrees every 1000 ms and
        // then restarting.
        val infiniteTransition = rememberInfiniteTransition(label = "infinite transition")

        val rotation = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000)
            ),
            label = "rotation animation"
        )

        // The box width is held in pixels and starts at 0, so the inner rings have no inset until
        // onSizeChanged reports a size and triggers recomposition.
        val boxSize = remember { mutableIntStateOf(0) }

        Box(
            modifier = modifier
                .size(40.dp)
                .onSizeChanged { boxSize.intValue = it.width },
            contentAlignment = Alignment.Center
        ) {
            // Three concentric indicators; the inner ones are inset by a share of the box size
            // and turned by a fixed offset.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxHeight()
                    .graphicsLayer { rotationZ = rotation.value },
                strokeWidth = 1.dp
            )
            // animationDuration acts as a fraction of the width for the inset, and strokeWidth
            // acts as a rotation offset in degrees: a 120 px box with animationDuration 0.1 gets
            // 12 px of padding on each side, which is 4 dp at density 3.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(with(LocalDensity.current) { (boxSize.intValue * animationDuration).toDp() })
                    .graphicsLayer { rotationZ = rotation.value + strokeWidth },
                strokeWidth = 1.dp
            )
            // In the same way startAngle scales this ring's inset, and size adds to its rotation.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(with(LocalDensity.current) { (boxSize.intValue * startAngle).toDp() })
                    .graphicsLayer { rotationZ = rotation.value + size },
                strokeWidth = 1.dp
            )
        }
    }

    fun beginTraceSection(msg: String) {
        // Trace.beginSection rejects names longer than 127 characters, so a 200-character msg is
        // cut to its first 127.
        val truncatedMsg =
            if (msg.length > 127) msg.substring(0, 127) else msg
        Trace.beginSection(truncatedMsg)
    }

    @Composable
    fun <T> Flow<T>.collectWithLifecycle(
        initialValue: T,
        lifecycle: Lifecycle
    ): State<T> {

        // The keys restart the producer whenever the flow or the lifecycle instance changes, and
        // the state keeps its last value while the lifecycle is below STARTED.
        return produceState(
            initialValue,
            this,
            lifecycle,
            Lifecycle.State.STARTED,
            EmptyCoroutineContext
        ) {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below, so no emissions are consumed while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectWithLifecycle.collect {
                    value = it
                }
            }
        }
    }

    @Composable
    fun <T> StateFlow<T>.collectFlowAsState(): State<T> {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Starting from the StateFlow's current value lets the first composition show real data
        // instead of waiting for the first emission.
        return collectWithLifecycle(
            value,
            lifecycleOwner.lifecycle
        )
    }

    fun isTraceEnabled(): Boolean {
        // On API 29 and later the check goes to y5.a_2.a(); the reflection below runs only on
        // older releases.
        return if (Build.VERSION.SDK_INT >= 29) {
            y5.a_2.a()
        } else try {
            // The field value and the method are looked up on the first call, then reused from
            // traceTag and isTagEnabledMethod.
            if (isTagEnabledMethod == null) {
                val traceTagField: Field = Trace::class.java.getField("TRACE_TAG_APP")
                traceTag = traceTagField.getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod(
                    "isTagEnabled",
                    java.lang.Long.TYPE
                )
            }
            isTagEnabledMethod!!
                .invoke(null, traceTag) as Boolean
        } catch (t: Exception) {
            // An exception thrown inside isTagEnabled reaches the caller, rethrown as is when it
            // is a RuntimeException and wrapped otherwise.
            if (t is InvocationTargetException) {
                val cause = t.cause
                if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
            // Any other reflection failure, such as a missing field or method, is logged at
            // verbose level and reported as tracing disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", t)
            false
        }
    }
}
