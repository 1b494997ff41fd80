package app.navigation;

import e1.d_2;

public abstract class Constants {
    /**
     * A single shared instance is built once, at class load, around ContentBlocks.INSTANCE.
     */
    public static final d_2 content = new d_2(-1889208429, ContentBlocks.INSTANCE, false);
}
