package com.selvovex.cmffclub

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** Reads and drives what an activity's Compose content shows, through its semantics tree. */
class Screen(val activity: Activity) {
    companion object {
        /**
         * Starts MainActivity on the Robolectric host. Frames are tied to the clock, so the app's
         * endless animations let the main looper go idle.
         */
        private var running: org.robolectric.android.controller.ActivityController<MainActivity>? = null

        fun start(online: Boolean = true): Screen {
            ShadowChoreographer.setPaused(true)
            if (online) {
                val connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
                val capabilities = ShadowNetworkCapabilities.newInstance()
                Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            running = controller
            return Screen(controller.get())
        }

        /** Ends the app and lets its last frame run, so the next test's frames are scheduled afresh. */
        fun finish() {
            running?.pause()?.stop()?.destroy()
            running = null
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            org.koin.core.context.stopKoin()
        }
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> {
        settle()
        val windows = listOf(activity.window.decorView) + dialogViews()
        return windows.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun dialogViews(): List<View> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map(AnnotatedString::text)

    fun settle(millis: Long = 500) {
        repeat(4) { ShadowLooper.idleMainLooper(millis / 4, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    /** Presses Back and lets the screen change settle. */
    fun back(millis: Long = 500) {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(millis)
    }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    fun click(text: String) {
        val node = nodes().firstOrNull { n -> n.texts().any { it == text } && clickable(n) != null }
            ?: error("Nothing to click \"$text\" on screen: ${texts()}")
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the right-most clickable node level with [text]: a row's trailing button when the row itself is not clickable. */
    fun clickRow(text: String) {
        val all = nodes()
        val label = all.first { n -> n.texts().any { it == text } }.boundsInRoot
        val button = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top <= label.center.y && it.boundsInRoot.bottom >= label.center.y }
            .maxByOrNull { it.boundsInRoot.left } ?: error("Nothing to click level with \"$text\"")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun clickable(node: SemanticsNode?): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsActions.OnClick) != null -> node
        else -> clickable(node.parent)
    }

    fun type(label: String, value: String) {
        val field = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && all(n).any { c -> c.texts().contains(label) }
        } ?: error("No field \"$label\" on screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Clicks the bottom bar's tab at [index]: the lowest row of buttons, left to right (its icons carry no text). */
    fun clickTab(index: Int) {
        val buttons = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        val bottom = buttons.maxOf { it.boundsInRoot.bottom }
        buttons.filter { it.boundsInRoot.bottom == bottom }.sortedBy { it.boundsInRoot.left }[index].config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Whether the [index]th clickable showing [text], in the tree's order, is enabled. */
    fun enabled(text: String, index: Int = 0): Boolean =
        nodes().filter { n -> n.texts().any { it == text } && clickable(n) != null }[index].let { n ->
            clickable(n)!!.config.getOrNull(SemanticsProperties.Disabled) == null
        }
}
