/*
 * Holds one shared ComposableLambda that wraps ContentBlocks.INSTANCE under a fixed key.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Constants {
    public static final ComposableLambda content = new ComposableLambda(-1889208429, ContentBlocks.INSTANCE, false);
}
