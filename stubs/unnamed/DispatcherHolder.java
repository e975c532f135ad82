/*
 * Stand-in for kotlinx's Dispatchers.Default under another name (see DispatcherPool.DEFAULT).
 */
package unnamed;

public final class DispatcherHolder {
    public static final Dispatcher defaultDispatcher = new Dispatcher(DispatcherPool.DEFAULT);

    private DispatcherHolder() {
    }
}
