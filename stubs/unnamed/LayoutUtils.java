/*
 * Stand-in for Compose's Snapshot.observe as derived states use it (runTracked), and for the
 * float formatting used by geometry toString methods.
 */
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Runs task with observer told of every state it reads. */
    public static Object runTracked(Function1 observer, Function0 task) {
        return SnapshotKt.observeReads(observer, task);
    }

    /** The float with at most one decimal, as Compose prints offsets and sizes. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
