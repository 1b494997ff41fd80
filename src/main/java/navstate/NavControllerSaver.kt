// Binding: the shrunk build's names for the save and restore halves of navigation-compose's NavControllerSaver.
package navstate

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import controllers.ControllerFactory

class SaveLambda private constructor() : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()

    companion object {
        @JvmField
        val INSTANCE = SaveLambda()
    }
}

class RestoreLambda(private val context: Context, @Suppress("unused") private val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController = ControllerFactory(context, 2)().apply { restoreState(state) }
}
