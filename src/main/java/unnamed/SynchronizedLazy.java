/*
 * Lazy value using double-checked locking. A volatile read serves every access after the first
 * without locking, and only the first callers take the lock, where one of them runs the
 * initializer and stores its result.
 */
package unnamed;

import java.io.Serializable;

/** Lazy value whose initializer runs once, under a lock, on first access. */
public final class SynchronizedLazy
        implements Lazy, Serializable {

    /** Lock held while the value is initialized. */
    public final Object lock;

    public volatile Object cachedValue;

    public Function0 initializer;

    /** Return the value, running the initializer on first use; the value is checked again under the lock. */
    @Override
    public final Object getValue() {
        Object value;
        final Object current;
        current = this.cachedValue;
        // The UNINITIALIZED_VALUE marker, not null, means not computed yet, so an initializer that
        // returns null is cached like any other value.
        final SystemCompat uninitialized = SystemCompat.UNINITIALIZED_VALUE;

        if (current != uninitialized) {
            return current;
        }

        synchronized (lock) {
            value = this.cachedValue;
            // The value is checked again under the lock, so a thread that waited while another one
            // initialized doesn't run the initializer a second time.
            if (value == uninitialized) {
                final Function0 initializer = this.initializer;
                // If the initializer throws, cachedValue keeps the marker and the initializer is
                // kept, so a later call tries again.
                value = initializer.invoke();
                this.cachedValue = value;
                // Dropping the initializer after use lets whatever it references be
                // garbage-collected.
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        if (cachedValue != SystemCompat.UNINITIALIZED_VALUE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(final Function0 function0) {
        this.initializer = function0;
        this.cachedValue = SystemCompat.UNINITIALIZED_VALUE;
        // The lock is the instance itself, so outside code that synchronizes on this object shares
        // the same lock.
        this.lock = this;
    }

}
