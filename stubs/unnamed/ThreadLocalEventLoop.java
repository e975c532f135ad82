/*
 * Stand-in for kotlinx's ThreadLocalEventLoop: each thread's EventLoop.
 */
package unnamed;

public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOP = ThreadLocal.withInitial(EventLoop::new);

    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        return LOOP.get();
    }
}
