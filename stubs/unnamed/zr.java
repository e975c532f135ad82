/*
 * Stand-in for Compose's software keyboard controller; hide has nothing to hide here.
 */
package unnamed;

public class zr implements qc1 {
    public void a() {
    }
}
