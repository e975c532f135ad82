/*
 * Shizuku binder-dead listener of a ShizukuManager: while the manager is enabled, Shizuku going
 * away drops the helper service and reports SHIZUKU_NOT_RUNNING.
 */
package unnamed;

public final class ShizukuBinderDeathHandler {
    public final ShizukuManager manager;

    public ShizukuBinderDeathHandler(ShizukuManager manager) {
        this.manager = manager;
    }

    public final void onBinderDead() {
        synchronized (manager) {
            if (manager.enabled) {
                manager.connection = null;
                manager.setState(ConnectionState.SHIZUKU_NOT_RUNNING, null, "Shizuku stopped");
            }
        }
    }
}
