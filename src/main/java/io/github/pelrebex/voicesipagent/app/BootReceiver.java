/*
 * Logs the action of the received broadcast under a "boot/upgrade: " prefix, then starts the
 * gateway service through CallUtils, so the gateway comes back without the app being opened.
 */
package io.github.pelrebex.voicesipagent.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;

import unnamed.CallUtils;
import unnamed.Logger;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass on a null context or intent throws NullPointerException, so a missing
        // argument fails here before anything is logged.
        context.getClass();
        intent.getClass();
        SimpleDateFormat timestampFormat = Logger.TIME_FORMAT;
        Logger.log("boot/upgrade: " + intent.getAction());
        int classInit = GatewayService.CLASS_INIT;
        CallUtils.startGatewayService(context);
    }
}
