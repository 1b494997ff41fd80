// Delegations that let the lowered code reach navigation-compose's private createNavController(context), the factory of rememberNavController; Java, since Kotlin refuses the internal ComposeNavGraphNavigator.
package app.compose.lowered;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new NavHostController for the stored context; nothing is kept between
 * calls.
 */
public final class CreateNavController implements Function0<NavHostController> {
    private final Context context;

    public CreateNavController(Context context, int kind) {
        this.context = context;
    }

    @Override
    public NavHostController invoke() {
        NavHostController controller = new NavHostController(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        // The graph navigator is built from the controller's own provider, so nested graphs look
        // up destinations through the same provider that the next two lines fill with the
        // composable and dialog navigators.
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
