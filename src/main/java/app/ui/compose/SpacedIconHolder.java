package app.ui.compose;

public abstract class SpacedIconHolder {
    /**
     * One shared wrapper around the kind-0 body, created once when the class loads.
     */
    public static final e1.d_2 composable = new e1.d_2(-1850925247, SwitchableIconContent.spinnerIcon, false);

}
