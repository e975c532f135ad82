/*
 * Exposes one shared SystemCompat, built with kind 21, as a constant.
 */
package unnamed;

public final class Defaults2 {
    public static final SystemCompat DEFAULT = new SystemCompat((byte) 21);
}
