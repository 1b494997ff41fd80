package app.navigation;

import app.functions.IndexedUnaryFunction;
import app.util2.AppUtils;
import g5.j0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback chosen by kind. Kinds 1 to 11 and any unknown kind all just call q() on the
 * controller.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final j0_2 $navController;

    public NavigationAction(j0_2 arg1, int kind) {
        this.kind = kind;
        $navController = arg1;
    }

    public Object invoke() {
        switch(kind) {
            case 0:
                // Signs out before navigating, so Login is never reached while the old session is
                // still active.
                AppUtils.getFirebaseAuth().signOut();
                $navController.o(LoginDestination.INSTANCE, new IndexedUnaryFunction(4));
                break;
            case 1:
                $navController.q();
                break;
            case 2:
                $navController.q();
                break;
            case 3:
                $navController.q();
                break;
            case 4:
                $navController.q();
                break;
            case 5:
                $navController.q();
                break;
            case 6:
                $navController.q();
                break;
            case 7:
                $navController.q();
                break;
            case 8:
                $navController.q();
                break;
            case 9:
                $navController.q();
                break;
            case 10:
                $navController.q();
                break;
            case 11:
                $navController.q();
                break;
            case 12:
                // Kind 12 is the only branch that moves to WalletDestination.
                j0_2.p($navController, WalletDestination.INSTANCE, null, 6);
                break;
            default:
                $navController.q();
        }

        return Unit.INSTANCE;
    }
}
