/*
 * Stand-in for kotlinx's SharingStarted.Companion.Lazily holder.
 */
package unnamed;

public final class StartedLazily implements SharingStarted {
    public static final StartedLazily INSTANCE = new StartedLazily();

    private StartedLazily() {
    }
}
