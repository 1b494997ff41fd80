package com.selvovex.cmffclub

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start: runs MainActivity on the Robolectric host and prints the text on its screen. */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    @Test
    fun start() {
        val screen = Screen.start()
        screen.settle(2000)
        println("---- screen ----")
        screen.texts().filter(String::isNotBlank).forEach(::println)
        println("----------------")
    }
}
