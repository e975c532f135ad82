/*
 * Stand-in for Compose's legacy text input node (obfuscated): u holds the text field's layout
 * coordinates once it is placed.
 */
package unnamed;

public final class ze0 {
    public final MutableState u;

    public ze0(MutableState u) {
        this.u = u;
    }
}
