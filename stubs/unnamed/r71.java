/*
 * Stand-in for Compose's SemanticsConfiguration (obfuscated): the properties map and the merge flag.
 */
package unnamed;

public final class r71 {
    public final un0 d = new un0();
    // merges descendants
    public boolean f;
}
