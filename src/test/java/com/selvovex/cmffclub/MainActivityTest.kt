package com.selvovex.cmffclub

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    private fun View.holdsComposeView(): Boolean =
        this is ComposeView || (this is ViewGroup && (0 until childCount).any { getChildAt(it).holdsComposeView() })

    @Test
    fun startsAndComposesItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.window.decorView.holdsComposeView())
    }
}
