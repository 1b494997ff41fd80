/*
 * Immutable wrapper holding one Configuration2 that is set at construction.
 */
package app.core;

public final class ResultHolder {
    public final Configuration2 value;

    public ResultHolder(Configuration2 value) { this.value = value; }
}
