/*
 * Stand-in for kotlinx's Dispatchers.IO holder (IO).
 */
package unnamed;

public final class Dispatchers {
    public static final SchedulerCoroutineDispatcher IO = new SchedulerCoroutineDispatcher("Dispatchers.IO");

    private Dispatchers() {
    }
}
