/*
 * Mutable holder for one HeldValue, null until assigned.
 */
package unnamed;

public final class ValueHolder {
    public HeldValue value;
}
