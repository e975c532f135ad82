/*
 * When the app process is created, gets the shared GatewayManager, queues a ManagerTask with code
 * 10 on its executor, and starts the gateway service, so onCreate never waits for that task.
 */
package io.github.pelrebex.voicesipagent.app;

import android.app.Application;

import unnamed.CallUtils;
import unnamed.GatewayManager;
import unnamed.ManagerTask;

public final class GatewayApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        GatewayManager gatewayManager = GatewayManager.Companion.getInstance(this);
        gatewayManager.executor.execute(new ManagerTask(gatewayManager, (byte) 10));
        int classInit = GatewayService.CLASS_INIT;
        CallUtils.startGatewayService(this);
    }
}
