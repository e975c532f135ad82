/*
 * Stand-in for Kotlin's Duration unit code of a millisecond-encoded duration.
 */
package unnamed;

public final class DurationConstants {
    public static final int UNIT_CODE = 1;

    private DurationConstants() {
    }
}
