/*
 * Stand-in for kotlinx's Dispatchers.Default holder (DEFAULT).
 */
package unnamed;

public final class DefaultDispatcher {
    public static final SchedulerCoroutineDispatcher DEFAULT = new SchedulerCoroutineDispatcher("Dispatchers.Default");

    private DefaultDispatcher() {
    }
}
