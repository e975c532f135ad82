/*
 * Stand-in for Compose's autofill manager: the owner view, the platform autofill access and the
 * ids of nodes it tracks. Not on the render path.
 */
package unnamed;

public final class x3 {
    public o4 f;
    public v90 d;
    public final dn0 k = new dn0();
}
