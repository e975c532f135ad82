/*
 * Stand-in for a row layout's settings (obfuscated): a is the alignment its children are placed with.
 */
package unnamed;

public final class ge {
    public final md a;

    public ge(md a) {
        this.a = a;
    }
}
