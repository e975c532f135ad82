/*
 * Stand-in for kotlinx's SharingStarted.Eagerly.
 */
package unnamed;

public final class StartedEagerly implements SharingStarted {
    public static final StartedEagerly INSTANCE = new StartedEagerly();

    private StartedEagerly() {
    }
}
