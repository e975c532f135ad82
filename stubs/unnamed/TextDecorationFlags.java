/*
 * Stand-in for Compose's TextDecoration: a bit mask, 1 underline and 2 line-through.
 */
package unnamed;

public final class TextDecorationFlags {
    public final int mask;

    public TextDecorationFlags(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationFlags && ((TextDecorationFlags) other).mask == this.mask;
    }

    @Override
    public int hashCode() {
        return this.mask;
    }
}
