/*
 * Immutable wrapper for one Configuration2, with the same shape as ResultHolder.
 */
package app.core;

public final class ValueHolder {
    public final Configuration2 value;

    public ValueHolder(Configuration2 value) { this.value = value; }
}
