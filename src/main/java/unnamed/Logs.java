/*
 * The log of pjsua2 work (prefixed "pjsua2: ").
 */
package unnamed;

public final class Logs {
    public static final Logger2 LOG = new Attribution((byte) 0);

    private Logs() {
    }
}
