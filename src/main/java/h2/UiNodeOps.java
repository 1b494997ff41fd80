// Binding: the shrunk build's h2.UiNodeOps names for ComposeUiNode's constructor and setters (the same as h2.j).
package h2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static final Function0 nodeFactory = j.b;
    public static final Function2 setModifier = j.d;
    public static final Function2 setLocalMap = j.e;
    public static final Function2 setMeasurePolicy = j.f;
    public static final Function2 setKeyHash = j.g;
}
