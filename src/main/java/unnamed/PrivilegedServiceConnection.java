/*
 * Binder connection callbacks for a ShizukuManager's privileged user service. Each callback locks
 * the manager and acts only if the manager is enabled and its generation still equals this
 * connection's token, so callbacks from an older binding are ignored. A live binder is wrapped as
 * IPrivilegedService, either directly or through a proxy, and is accepted only if it reports uid 0
 * or 2000. Every failure moves the manager to ERROR.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class PrivilegedServiceConnection implements ServiceConnection {
    public final ShizukuManager owner;
    public final long bindingToken;

    public PrivilegedServiceConnection(ShizukuManager owner, long bindingToken) {
        this.owner = owner;
        this.bindingToken = bindingToken;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ShizukuManager shizukuManager = this.owner;
        long token = this.bindingToken;
        synchronized (shizukuManager) {
            if (shizukuManager.enabled && shizukuManager.generation == token) {
                if (binder != null && binder.pingBinder()) {
                    int transactionCode = PrivilegedServiceStub.baseTransaction;
                    // A binder in the same process yields the local interface directly; otherwise
                    // a new proxy forwards calls to the remote binder.
                    IInterface localInterface = binder.queryLocalInterface(IPrivilegedService.DESCRIPTOR);
                    IPrivilegedService service;
                    if (localInterface != null && (localInterface instanceof IPrivilegedService)) {
                        service = (IPrivilegedService) localInterface;
                    } else {
                        PrivilegedServiceProxy proxy = new PrivilegedServiceProxy();
                        service = proxy;
                        proxy.remote = binder;
                    }
                    int uid;
                    try {
                        uid = service.getUid();
                    } catch (Exception e) {
                        // A failing getUid call becomes -1, which the uid check then rejects as an
                        // error.
                        uid = -1;
                    }
                    // Only the shell (2000) or root (0) identity is accepted.
                    if (uid != 2000 && uid != 0) {
                        shizukuManager.setState(ConnectionState.ERROR, null, "unexpected privileged uid " + uid);
                    } else {
                        shizukuManager.setState(ConnectionState.CONNECTED, service, "uid " + uid);
                    }
                } else {
                    shizukuManager.setState(ConnectionState.ERROR, null, "UserService binder dead");
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ShizukuManager shizukuManager = this.owner;
        long token = this.bindingToken;
        synchronized (shizukuManager) {
            if (shizukuManager.enabled && shizukuManager.generation == token) {
                // The connection is cleared before the state change, and the posted
                // ExpiringRunnable receives the same token as this callback.
                shizukuManager.connection = null;
                shizukuManager.setState(ConnectionState.ERROR, null, "UserService disconnected");
                shizukuManager.mainHandler.post(new ExpiringRunnable(shizukuManager, token));
            }
        }
    }
}
