/*
 * Stand-in for AndroidX ViewCompat's shared state: the accessibility flags it keeps for views,
 * none set.
 */
package unnamed;

public final class ViewCompatState {
    public static int flags;

    private ViewCompatState() {
    }
}
