/*
 * Stand-in for Kotlin's thread-local java.util.Random holder: one Random per thread.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalValue extends ThreadLocal {
    public ThreadLocalValue(byte kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
