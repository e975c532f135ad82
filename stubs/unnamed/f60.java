/*
 * Stand-in for Compose's DefaultShadowColor: black.
 */
package unnamed;

public final class f60 {
    public static final long a = hj.b;

    private f60() {
    }
}
