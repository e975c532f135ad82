/*
 * Stand-in for Compose's composite key hash setter step: remembers the hash and sets it on the
 * current node.
 */
package unnamed;

public final class NodeHashSupport {
    private NodeHashSupport() {
    }

    public static void setKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
