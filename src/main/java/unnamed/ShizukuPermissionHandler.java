/*
 * Handles a permission result for the manager: while the manager is enabled, request code 4101
 * either binds the user service or records a denial, and any other code is ignored.
 */
package unnamed;

public final class ShizukuPermissionHandler {
    public final ShizukuManager state;

    public ShizukuPermissionHandler(ShizukuManager manager) {
        this.state = manager;
    }

    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        ConnectionState connectionState;
        ShizukuManager shizukuManager = this.state;
        synchronized (shizukuManager) {
            boolean enabled = shizukuManager.enabled;
            if (enabled) {
                if (requestCode != 4101) {
                    return;
                }
                // A grant result of 0 counts as granted; any other value sets PERMISSION_DENIED
                // with a reason text.
                if (grantResult == 0) {
                    shizukuManager.bindUserService();
                } else {
                    connectionState = ConnectionState.PERMISSION_DENIED;
                    shizukuManager.setState(connectionState, null, "denied in Shizuku");
                }
            }
        }
    }
}
