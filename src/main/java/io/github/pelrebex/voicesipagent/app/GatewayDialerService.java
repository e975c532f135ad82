/*
 * Acts as the in-call service and always reports itself as the default dialer. Each call that is
 * added gets its own CallCallbackAdapter, which is kept in a map so the same object can be
 * unregistered when the call is removed or the service is destroyed. Every add or remove rebuilds
 * notification 2 from the current call list. A ringing call makes that notification full-screen,
 * and once no live calls remain it is cancelled. Tapping the notification, or a foreground request
 * from the system, opens GatewayDialerActivity.
 */
package io.github.pelrebex.voicesipagent.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.telecom.Call;

import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CallCallbackAdapter;
import unnamed.CallUtils;
import unnamed.FailureResult;
import unnamed.Logger;
import unnamed.ResultUtils;
import unnamed.Unit;

public final class GatewayDialerService extends GatewayInCallService {
    public static final int CLASS_INIT;
    /**
     * Set to true in the constructor and never changed, so isDefaultDialer always returns true.
     */
    public final boolean dialerEnabled;
    /**
     * Maps each Call to the callback registered on it, in insertion order; it is filled in
     * onCallAdded, drained in onCallRemoved and cleared in onDestroy.
     */
    public final LinkedHashMap callbacks;

    static {
        CLASS_INIT = 0;
    }

    public GatewayDialerService() {
        this.dialerEnabled = true;
        this.callbacks = new LinkedHashMap();
    }

    @Override
    public final boolean isDefaultDialer() {
        return this.dialerEnabled;
    }

    /**
     * Rebuilds the notification from getCalls on every run and keeps no state between runs. For
     * example, with one disconnected call and one ringing call, activeCalls holds one call and the
     * notification reads "Incoming cellular call" with a full-screen intent. With only
     * disconnected calls, notification 2 is cancelled.
     */
    public final void updateCallNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
        List calls = getCalls();
        calls.getClass();
        ArrayList activeCalls = new ArrayList<>();

        // State 7 marks a disconnected call
        for (Object element : calls) {
            Call call = (Call) element;
            call.getClass();
            if (CallUtils.callState(call) != 7) {
                activeCalls.add(element);
            }
        }

        if (((List) activeCalls).isEmpty()) {
            manager.cancel(2);
        } else {
            // Creating a channel that already exists is allowed, so this can safely run on every
            // update.
            NotificationChannel channel = new NotificationChannel("cellular_calls", "Cellular call", 4);
            manager.createNotificationChannel(channel);

            // Becomes true as soon as any live call is ringing; the loop stops at the first
            // ringing call it finds.
            boolean isRinging = false;
            Iterable ringingCheck = (Iterable) activeCalls;
            Iterator iterator = ringingCheck.iterator();

            while (iterator.hasNext()) {
                Call call = (Call) iterator.next();
                call.getClass();
                if (CallUtils.callState(call) == Call.STATE_RINGING) {
                    isRinging = true;
                    break;
                }
            }

            Intent intent = new Intent(this, GatewayDialerActivity.class)
                    .addFlags(536870912);
            int pendingIntentFlags = 201326592;
            // The same pending intent serves as the tap action and, while ringing, as the
            // full-screen intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 2, intent, pendingIntentFlags);

            String contentTitle = isRinging ? "Incoming cellular call" : "Cellular call in progress";
            Notification.Builder builder = new Notification.Builder(this, "cellular_calls")
                    .setSmallIcon(2130968582)
                    .setContentTitle(contentTitle)
                    .setContentText("Open gateway status or switch dialer for recovery")
                    .setCategory(Notification.CATEGORY_CALL)
                    .setVisibility(1)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent);
            builder.getClass();
            // Only a ringing call pops the dialer activity over the screen; calls already in
            // progress just show the ongoing notification.
            if (isRinging) {
                builder.setFullScreenIntent(pendingIntent, true);
            }

            Object result;
            // A failure to post is logged, not rethrown, so the call callback that triggered the
            // update still completes.
            try {
                manager.notify(2, builder.build());
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                result = new FailureResult(throwable);
            }

            Throwable throwable = ResultUtils.exceptionOrNull(result);
            if (throwable != null) {
                Logger.error("Could not post call notification", throwable);
            }
        }
    }

    /**
     * Ignores showDialpad and always opens GatewayDialerActivity; if startActivity throws, the
     * error is only logged.
     */
    @Override
    public final void onBringToForeground(boolean showDialpad) {
        Object result;
        try {
            Intent intent = new Intent(this, GatewayDialerActivity.class)
                    .addFlags(805306368);
            startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }

        Throwable throwable = ResultUtils.exceptionOrNull(result);
        if (throwable != null) {
            Logger.error("Could not show dialer recovery screen", throwable);
        }
    }

    @Override
    public final void onCallAdded(Call call) {
        call.getClass();
        super.onCallAdded(call);
        CallCallbackAdapter callback = new CallCallbackAdapter(this, (byte) 2);
        // The callback is stored before it is registered, so onCallRemoved and onDestroy can
        // unregister the exact same instance.
        this.callbacks.put(call, callback);
        call.registerCallback(callback);
        this.updateCallNotification();
    }

    @Override
    public final void onCallRemoved(Call call) {
        call.getClass();
        // For a call that was never added, remove returns null and nothing is unregistered.
        Call.Callback callback = (Call.Callback) this.callbacks.remove(call);
        if (callback != null) {
            call.unregisterCallback(callback);
        }

        super.onCallRemoved(call);
        this.updateCallNotification();
    }

    @Override
    public final void onDestroy() {
        // Unregisters every callback still held, then clears the map and cancels notification 2,
        // so no call notification outlives the service.
        Iterable entries = this.callbacks.entrySet();

        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            Call call = (Call) entry.getKey();
            Call.Callback callback = (Call.Callback) entry.getValue();
            call.unregisterCallback(callback);
        }

        this.callbacks.clear();
        ((NotificationManager) this.getSystemService(NotificationManager.class)).cancel(2);
        super.onDestroy();
    }
}
