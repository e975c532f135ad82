/*
 * Stand-in for a shared count of operations in progress.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter extends AtomicInteger {
}
