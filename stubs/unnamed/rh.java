/*
 * Stand-in for kotlinx's SharingStarted.Companion.Lazily holder.
 */
package unnamed;

public final class rh implements ld1 {
    public static final rh a = new rh();

    private rh() {
    }
}
