/*
 * Stand-in for kotlinx's Dispatchers.Default holder (a).
 */
package unnamed;

public final class DefaultDispatcher {
    public static final SchedulerCoroutineDispatcher DEFAULT = new SchedulerCoroutineDispatcher("Dispatchers.Default");

    private DefaultDispatcher() {
    }
}
