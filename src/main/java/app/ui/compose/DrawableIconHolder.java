package app.ui.compose;

public abstract class DrawableIconHolder {
    /**
     * One shared wrapper around the drawable body, created once when the class loads.
     */
    public static final e1.d_2 composable = new e1.d_2(913856192, SwitchableIconContent.drawableIcon, false);

}
