/*
 * Stand-in for Compose's DelegatingNode (obfuscated): s is the first delegate.
 */
package unnamed;

public class yr extends sl0 {
    public sl0 s;
}
