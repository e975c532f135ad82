/*
 * Stand-in for Compose's CoreSemanticsModifierNode (obfuscated): merge flag r, clearing flag s and
 * properties block t.
 */
package unnamed;

public final class jo extends sl0 {
    public boolean r;
    public boolean s;
    public Object t;

    public jo(boolean r, boolean s, Object t) {
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
