/*
 * One step of gateway work run on the GatewayManager's executor, chosen by kind: 0 the periodic
 * health check and 2 a status update (both ask the privileged service to apply the call-access
 * setup and report its checks), 3 the end of the SIP hold grace period and 6 a status refresh, 5
 * and 7 a SIP and bridge restart, 8 the audio tap poll, 9 a retry of the pending dialer change, 10
 * the first refresh after the process starts.
 */
package unnamed;

import android.os.Bundle;

public final class ManagerTask implements Runnable {
    public final GatewayManager manager;
    public final byte kind;

    public ManagerTask(GatewayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        GatewayManager manager = this.manager;
        try {
            switch (kind) {
                case 0:
                case 2:
                    updateHealth(manager, kind == 0);
                    return;
                case 5:
                case 7:
                    manager.restartSip();
                    manager.startBridge();
                    manager.refreshStatus();
                    return;
                case 8:
                    manager.audioController.poll();
                    manager.schedulePoll();
                    return;
                case 9:
                    manager.retryDialerChange();
                    return;
                default:
                    manager.refreshStatus();
            }
        } catch (Throwable e) {
            Logger.warn("gateway task " + kind + " failed", e);
        }
    }

    /**
     * While running, has the privileged service set up call access for the effective mode and
     * stores the checks it reports; without the service only the status is refreshed. Only the
     * periodic check goes on to deferred work: restartGateway asks for another update while setup
     * is not ready, so an update that restarted would loop.
     */
    private static void updateHealth(GatewayManager manager, boolean periodic) throws Exception {
        IPrivilegedService service = manager.shizukuClient.service;
        if (service == null || !manager.isRunning()) {
            manager.refreshStatus();
            return;
        }
        ConnectionInfo info = (ConnectionInfo) manager.gatewayState.getValue();
        Bundle report = service.setCallAccess(info.callAccessMode, manager.appContext.getPackageName(), true);
        manager.loadHealthFromBundle(report);
        if (periodic) {
            manager.restartGateway();
        }
    }
}
