/*
 * Stand-in for kotlinx's dispatch helpers (safeIsDispatchNeeded, safeDispatch,
 * resumeCancellableWith) and a few small stdlib and AndroidX helpers the app calls (roundToInt,
 * closeFinally, bundleOf), plus the privileged helper's audio capabilities.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Closeable;
import java.io.Serializable;

public final class AttributionHelper {
    /** The "no outcome parked" marker of a DispatchedContinuation. */
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "UNDEFINED";
        }
    };

    private AttributionHelper() {
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable task) {
        dispatcher.dispatch(context, task);
    }

    public static void resumeCancellable(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }

    /** Kotlin's Float.roundToInt: rounds half up; NaN is refused. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin's closeFinally after a failure: closes, keeping a close failure as suppressed by cause. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** The source value when there is one, else the preset. */
    public static Object resolve(Object source, Object preset) {
        return source != null ? source : preset;
    }

    /** AndroidX bundleOf: a Bundle holding each pair's value under its key. */
    public static Bundle bundleOf(SettingGroup[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (SettingGroup pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** What the process can do with call audio, judged from its permissions. */
    public static Capabilities capabilitiesFor(Context context) {
        return Capabilities.of(context);
    }
}
