/*
 * Stand-in for kotlinx's Dispatchers.IO holder (a).
 */
package unnamed;

public final class yj0 {
    public static final gr a = new gr("Dispatchers.IO");

    private yj0() {
    }
}
