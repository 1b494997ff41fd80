/*
 * Wraps a no-argument action as a Function0 tagged with an integer kind. Calling invoke runs the
 * wrapped action once and returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {
    /**
     * Picks a branch in invoke. Every branch does the same thing, so the value only tags the
     * instance.
     */
    public final int kind;
    public final Function0 $action;

    public ActionDelegate(Function0 action, int kind) {
        this.kind = kind;
        $action = action;
    }

    public Object invoke() {
        // Cases 0 to 13 and default each call $action.invoke() exactly once, so kind 5 and kind 99
        // behave alike. Any exception thrown by the action propagates unchanged.
        switch(kind) {
            case 0:
                $action.invoke();
                break;
            case 1:
                $action.invoke();
                break;
            case 2:
                $action.invoke();
                break;
            case 3:
                $action.invoke();
                break;
            case 4:
                $action.invoke();
                break;
            case 5:
                $action.invoke();
                break;
            case 6:
                $action.invoke();
                break;
            case 7:
                $action.invoke();
                break;
            case 8:
                $action.invoke();
                break;
            case 9:
                $action.invoke();
                break;
            case 10:
                $action.invoke();
                break;
            case 11:
                $action.invoke();
                break;
            case 12:
                $action.invoke();
                break;
            case 13:
                $action.invoke();
                break;
            default:
                $action.invoke();
        }

        return Unit.INSTANCE;
    }
}
