/*
 * Stand-in for Compose's semantics id generator.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class t71 {
    public static final AtomicInteger a = new AtomicInteger();

    private t71() {
    }
}
