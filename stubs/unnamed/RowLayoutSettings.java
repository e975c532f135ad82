/*
 * Stand-in for a row layout's settings (obfuscated): a is the alignment its children are placed with.
 */
package unnamed;

public final class RowLayoutSettings {
    public final BiasAlignment alignment;

    public RowLayoutSettings(BiasAlignment a) {
        this.alignment = a;
    }
}
