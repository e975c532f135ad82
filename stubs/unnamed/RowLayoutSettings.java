/*
 * Stand-in for a row layout's settings: a is the alignment its children are placed with.
 */
package unnamed;

public final class RowLayoutSettings {
    public final BiasAlignment alignment;

    public RowLayoutSettings(BiasAlignment a) {
        this.alignment = a;
    }
}
