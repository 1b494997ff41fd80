// Delegations that let the lowered code reach ComposeUiNode's constructor and setters, which Kotlin refuses since ComposeUiNode is @PublishedApi internal.
package app.compose.lowered;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Function0 Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
}
