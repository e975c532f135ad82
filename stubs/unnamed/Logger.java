/*
 * Stand-in for Kotlin's error reporting helpers as the compiled code calls them, together with
 * the app's log: each line is stamped with the time of day and written to Android's log under
 * the tag "VoiceSipAgent", plain lines through a LogSink, warnings and errors with their
 * throwable.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Logger {
    public static final String TAG = "VoiceSipAgent";
    /** Time-of-day stamp put before every line; guarded by its own lock, as it is not thread-safe. */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    private Logger() {
    }

    /** Instances only stand for a kind of logger; the kind is not kept. */
    public Logger(byte kind) {
    }

    // Kotlin's error(): throws IllegalStateException with the message.
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static String stamp(String message) {
        synchronized (TIME_FORMAT) {
            return TIME_FORMAT.format(new Date()) + " " + message;
        }
    }

    /** The standard sink: an info line in Android's log. */
    public static void writeInfo(String line) {
        Log.i(TAG, line);
    }

    public static void log(String message) {
        writeInfo(stamp(message));
    }

    public static void log(String message, LogSink sink) {
        sink.write(stamp(message));
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, stamp(message), error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, stamp(message), error);
    }
}
