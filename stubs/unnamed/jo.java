/*
 * Stand-in for Compose's CoreSemanticsModifierNode (obfuscated): merge flag and properties block.
 */
package unnamed;

public final class jo extends sl0 {
    public boolean r;
    public Object t;
}
