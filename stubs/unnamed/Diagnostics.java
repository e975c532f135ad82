/*
 * Stand-in for the diagnostic log of the compiled code: writes the message to the Android log.
 */
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void log(String message) {
        android.util.Log.w("diagnostics", message);
    }

    public static void report(String message) {
        android.util.Log.w("diagnostics", message);
    }
}
