/*
 * Shizuku binder-received listener of a ShizukuManager: once Shizuku's binder is there, the
 * manager starts (checks version and permission, then binds the helper).
 */
package unnamed;

public final class ShizukuListener {
    public final ShizukuManager manager;

    public ShizukuListener(ShizukuManager manager) {
        this.manager = manager;
    }

    public final void onBinderReceived() {
        manager.start();
    }
}
