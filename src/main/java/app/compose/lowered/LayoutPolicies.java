// Delegations that let the lowered code reach foundation-layout's @PublishedApi measure policies and internal scope instances, which Kotlin refuses from outside the library.
package app.compose.lowered;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Static forwarders only. Each member hands back the foundation-layout object or result unchanged,
 * so Java callers can use them as plain statics.
 */
public final class LayoutPolicies {
    /**
     * The private constructor keeps the class from being instantiated. Every member is static.
     */
    private LayoutPolicies() {
    }

    /**
     * This is read once when the class initializes. Every read returns the same library singleton,
     * typed as the public BoxScope interface.
     */
    public static final BoxScope BoxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /**
     * The ColumnScope singleton, held the same way as BoxScopeInstance.
     */
    public static final ColumnScope ColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /**
     * The arguments pass straight through. composer and changed are the composable calling
     * arguments, so this must be called while that composer is composing.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Column counterpart of rowMeasurePolicy. It takes a vertical arrangement and a horizontal
     * alignment, the reverse of the row call.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * This one takes no composer, so unlike the row and column forwards it can be called outside
     * composition.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** RowScope's Modifier.weight(1f) on an empty Modifier, which the shrinker outlined without arguments. */
    public static Modifier weight() {
        // Applies weight to Modifier.Companion through the RowScope singleton, with weight 1 and
        // fill true. The result is an otherwise empty modifier that claims the child's full share
        // of the row's leftover width.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
