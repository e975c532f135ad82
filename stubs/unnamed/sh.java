/*
 * Stand-in for kotlinx's SharingStarted companion object.
 */
package unnamed;

public final class sh {
    public static final sh a = new sh();

    private sh() {
    }
}
