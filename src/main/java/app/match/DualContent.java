/*
 * Draws one of two things, chosen by the constructor used: a Function1 goes with pageIndex and
 * flags to AppUiHelpers.NavigationButtons, or a ColumnScope goes with the same two ints to
 * DividerKt.Divider. The second argument of invoke is ignored.
 */
package app.match;

import androidx.compose.runtime.Composer;
import common.Unit;
import app.ui.controls.DividerKt;
import functions.ContentLambda;
import functions.Function1;
import runtime.ComposablesKt;
import app.lambdas.ColumnScope;
import app.compose.AppUiHelpers;

public final class DualContent implements ContentLambda {

    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke takes the Divider path for
     * every value other than 0.
     */
    public final int kind;
    public final int pageIndex;
    public final int flags;
    public final Object content;

    /**
     * The last argument is not stored.
     */
    public DualContent(int pageIndex, int flags, Function1 content, int unused) {
        kind = 0;
        this.pageIndex = pageIndex;
        this.flags = flags;
        this.content = content;
    }

    public DualContent(ColumnScope content, int pageIndex, int flags) {
        kind = 1;
        this.content = content;
        this.pageIndex = pageIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Function1 display = (Function1) this.content;
                    Composer composer = (Composer) obj;
                    // NavigationButtons always gets updateChangedFlags(1), and flags travels as
                    // its own argument.
                    int changed = ComposablesKt.updateChangedFlags(1);
                    AppUiHelpers.NavigationButtons(pageIndex, this.flags, display, composer, changed);
                    break;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) this.content;
                    Composer composer = (Composer) obj;
                    // Here flags is merged into the changed value. For example, flags 4 gives
                    // updateChangedFlags(5).
                    int changed = ComposablesKt.updateChangedFlags(this.flags | 1);
                    DividerKt.Divider(scope, pageIndex, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
