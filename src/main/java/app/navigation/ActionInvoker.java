/*
 * Turns a composable call into a Function2 that takes the Composer and a changed mask, so one
 * class can stand in for many screens and widgets. A constructor stores up to three arguments in
 * first, second and third. Later, invoke casts them to the types that the chosen kind's target
 * needs and calls it with the Composer. The incoming changed value is ignored: each branch passes
 * its own fixed mask through updateChangedFlags. Unit is always returned.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.AppUiHelpers;
import app.core.MatchRoomScreenKt;
import app.firebase.FactoryService;
import app.firebase.MatchViewModel;
import app.match.MatchStatus;
import app.ui.home.HomeSectionsKt;
import app.ui.home.MatchDetailsKt;
import app.ui.home.ProfileComponents;
import app.ui.insets.WindowInsetsHelper;
import app.ui.util.ComposeHelpers;
import app.util.AppUtils;
import com.selvovex.cmffclub.data.models.AppInfo;
import com.selvovex.cmffclub.data.models.UserData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionInvoker implements Function2 {
    /**
     * Selects the composable that invoke calls. Values 0 to 10 each name one target, and any other
     * value falls through to statItem.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * modifier1 is ignored. arg2, arg3 and arg4 go into first, second and third, in that order.
     */
    public ActionInvoker(int modifier1, int kind, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        first = arg2;
        second = arg3;
        third = arg4;
    }

    /**
     * Puts the view model in first and the callback in third, which is the layout that kinds 1, 3
     * and 5 read. arg3 goes into second and must match that kind's cast: FactoryService for 1,
     * String for 3, Function1 for 5.
     */
    public ActionInvoker(Function0 arg1, MatchViewModel arg2, Object arg3, int modifier, int kind) {
        this.kind = kind;
        first = arg2;
        second = arg3;
        third = arg1;
    }

    /**
     * Swaps the order: arg2 becomes first and the String arg1 becomes second. This matches kinds
     * such as 6, which cast second to String.
     */
    public ActionInvoker(String arg1, Object arg2, Function0 arg3, int modifier, int kind) {
        this.kind = kind;
        first = arg2;
        second = arg1;
        third = arg3;
    }

    /**
     * The kind parameter is ignored and kind is forced to 7. This constructor therefore always
     * leads to showBadgeCard, with the Modifier in first.
     */
    public ActionInvoker(Function0 arg1, String arg2, Modifier modifier, int kind) {
        this.kind = 7;
        third = arg1;
        second = arg2;
        first = modifier;
    }

    /**
     * obj must be the Composer. If a constructor put arguments in slots that do not fit the kind,
     * the casts throw ClassCastException here, not at construction.
     */
    public Object invoke(Object obj, Object changed) {
        switch(this.kind) {
            case 0:
                // Kinds 0, 1, 3, 4, 5 and 8 pass 1 to updateChangedFlags. The other kinds pass
                // their own constant masks.
                ComposeHelpers.HomeScreen(((AppInfo)this.first), ((String)this.second), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                WindowInsetsHelper.MatchScreen(((Function0)this.third), ((MatchViewModel)this.first), ((FactoryService)this.second), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                AppUtils.ClickableIcon(((ImageVector)this.first), ((Modifier)this.second), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(3505));
                break;
            case 3:
                MatchRoomScreenKt.MatchRoomScreen(((String)this.second), ((MatchViewModel)this.first), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                app.util2.AppUtils.showStatusMessage(((MatchStatus)this.first), ((String)this.second), ((String)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                AppUiHelpers.WalletScreen(((Function0)this.third), ((MatchViewModel)this.first), ((Function1)this.second), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                AppUiHelpers.ActionButton(((String)this.second), ((String)this.first), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 7:
                HomeSectionsKt.showBadgeCard(((Function0)this.third), ((String)this.second), ((Modifier)this.first), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1600513));
                break;
            case 8:
                MatchDetailsKt.MatchListScreen(((String)this.second), ((Function1)this.first), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                ProfileComponents.menuRow(((ImageVector)this.first), ((String)this.second), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 10:
                ProfileComponents.balanceCard(((Modifier)this.first), ((UserData)this.second), ((Function0)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            // Handles kind 11 and every unlisted value, including negative ones.
            default:
                ProfileComponents.statItem(((ImageVector)this.first), ((String)this.second), ((String)this.third), ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(385));
        }

        return Unit.INSTANCE;
    }
}
