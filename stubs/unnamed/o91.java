/*
 * Stand-in for kotlinx's SharingStarted.Eagerly.
 */
package unnamed;

public final class o91 implements ld1 {
    public static final o91 a = new o91();

    private o91() {
    }
}
