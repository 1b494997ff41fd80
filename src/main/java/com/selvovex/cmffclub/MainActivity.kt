/*
 * Starts Koin with the app module if it is not yet running, then sets the activity's Compose
 * content to ScreenContentRenderer.
 */
package com.selvovex.cmffclub

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.functions.IndexedUnaryFunction
import app.navigation.ScreenContentRenderer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin's global context outlives the activity. A recreated activity therefore skips
        // startKoin, which throws if Koin is already started.
        if (GlobalContext.getOrNull() == null) {
            @Suppress("UNCHECKED_CAST")
            val appModule = module(moduleDeclaration = IndexedUnaryFunction(27) as ModuleDeclaration)
            startKoin {
                androidContext(applicationContext)
                modules(appModule)
            }
        }
        setContent { ScreenContentRenderer(this, 2).invoke(currentComposer, 0) }
    }
}
