/*
 * Stand-in for kotlinx's Dispatchers.Default holder (a).
 */
package unnamed;

public final class tt {
    public static final gr a = new gr("Dispatchers.Default");

    private tt() {
    }
}
