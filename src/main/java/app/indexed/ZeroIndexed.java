/*
 * IndexedBase subclass with a shared ZERO instance built from the value 0.
 */
package app.indexed;

public final class ZeroIndexed extends IndexedBase {
    public static final ZeroIndexed ZERO = new ZeroIndexed(0);

    public ZeroIndexed(int value) { super(value); }
}
