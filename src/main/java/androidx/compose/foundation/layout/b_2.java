// Binding: the shrunk build's name for foundation's BoxScope instance (Java, since BoxScopeInstance is internal).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
