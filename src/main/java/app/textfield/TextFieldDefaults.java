/*
 * Exposes TextFieldConfig.INSTANCE as the shared default configuration.
 */
package app.textfield;

public abstract class TextFieldDefaults {
    public static final TextFieldConfig DEFAULT = TextFieldConfig.INSTANCE;
}
