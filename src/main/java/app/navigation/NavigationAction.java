/*
 * Callback that runs one navigation step on a held NavHostController, chosen by kind at the moment
 * it is invoked.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import app.functions.IndexedUnaryFunction;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback chosen by kind. Kinds 1 to 11 and any unknown kind all just call popBackStack() on the
 * controller.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final NavHostController $navController;

    public NavigationAction(NavHostController navController, int kind) {
        this.kind = kind;
        $navController = navController;
    }

    public Object invoke() {
        switch(kind) {
            case 0:
                // Signs out of Firebase before navigating. It then moves to the Login route with
                // an options builder supplied by IndexedUnaryFunction(4).
                FirebaseAuth.getInstance().signOut();
                $navController.navigate(LoginDestination.INSTANCE, (kotlin.jvm.functions.Function1) new IndexedUnaryFunction(4));
                break;
            case 1:
                $navController.popBackStack();
                break;
            case 2:
                $navController.popBackStack();
                break;
            case 3:
                $navController.popBackStack();
                break;
            case 4:
                $navController.popBackStack();
                break;
            case 5:
                $navController.popBackStack();
                break;
            case 6:
                $navController.popBackStack();
                break;
            case 7:
                $navController.popBackStack();
                break;
            case 8:
                $navController.popBackStack();
                break;
            case 9:
                $navController.popBackStack();
                break;
            case 10:
                $navController.popBackStack();
                break;
            case 11:
                $navController.popBackStack();
                break;
            case 12:
                // Kind 12 pushes the Wallet route, passing null for both the navigation options
                // and the navigator extras.
                $navController.navigate(WalletDestination.INSTANCE, null, null);
                break;
            default:
                $navController.popBackStack();
        }

        // Unit is always returned. The boolean result of popBackStack is discarded, so a caller
        // cannot tell whether anything was popped.
        return Unit.INSTANCE;
    }
}
