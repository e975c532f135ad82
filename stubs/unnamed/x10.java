/*
 * Stand-in for Compose's focus target node (obfuscated): S0 requests focus in a direction.
 */
package unnamed;

public class x10 extends sl0 {
    public boolean S0(int direction) {
        return q;
    }
}
