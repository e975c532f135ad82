/*
 * Stand-in for kotlinx's SharingStarted companion object.
 */
package unnamed;

public final class SharingStartedCompanion {
    public static final SharingStartedCompanion INSTANCE = new SharingStartedCompanion();

    private SharingStartedCompanion() {
    }
}
