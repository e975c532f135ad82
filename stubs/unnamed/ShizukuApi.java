/*
 * Stand-in for the Shizuku API (Shizuku is another app): it answers that Shizuku runs, at
 * version 13, grants the permission when it is requested (as the user would), delivering the
 * result to the permission listeners on the main thread, and binds user services in this
 * process (UserServiceBinder). Listener holders live in three lists that share the
 * shizukuListeners monitor; a binder-received listener is told at once when it is added, since the
 * binder is always there (Shizuku's sticky registration).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ShizukuApi {
    /** Pre-v11 Shizuku, which has no user services; the stand-in is current. */
    public static boolean legacy;
    public static final ArrayList shizukuListeners = new ArrayList() {
        @Override
        public boolean add(Object entry) {
            super.add(entry);
            ShizukuListener listener = (ShizukuListener) ((ListenerEntry) entry).listener;
            new Handler(Looper.getMainLooper()).post(listener::onBinderReceived);
            return true;
        }
    };
    public static final ArrayList binderDeathHandlers = new ArrayList();
    public static final ArrayList permissionHandlers = new ArrayList();
    private static final UserServiceBinder binderProvider = new UserServiceBinder();
    /** Whether the user granted the app Shizuku's permission; Shizuku keeps it across the app's restarts. */
    public static volatile boolean granted;

    private ShizukuApi() {
    }

    public static boolean isRunning() {
        return true;
    }

    public static int getVersion() {
        return 13;
    }

    /** 0 (PERMISSION_GRANTED) once granted, -1 before. */
    public static int checkPermission() {
        return granted ? 0 : -1;
    }

    // Declares the binder failure the app handles: the real request crosses into the Shizuku app.
    public static void requestPermission(int requestCode) throws RemoteException {
        granted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList handlers;
            synchronized (shizukuListeners) {
                handlers = new ArrayList(permissionHandlers);
            }
            for (Object entry : handlers) {
                ((ShizukuPermissionHandler) ((ListenerEntry) entry).listener).onRequestPermissionResult(requestCode, 0);
            }
        });
    }

    public static void addPermissionListener(ShizukuPermissionHandler listener) {
        synchronized (shizukuListeners) {
            permissionHandlers.add(new ListenerEntry(listener));
        }
    }

    public static Object getBinderProvider() {
        return binderProvider;
    }

    /**
     * Unbinds the user service of args: with remove false its connections are dropped, with
     * remove true the service itself is dropped too (a later bind creates a new one).
     */
    public static void setServiceRegistered(UserServiceArgs args, boolean remove) {
        String tag = args.tag != null ? args.tag : args.a.getClassName();
        UserServiceRecord record = (UserServiceRecord) UserServiceRegistry.records.get(tag);
        if (record == null) return;
        record.connections.clear();
        if (remove) {
            UserServiceRegistry.records.remove(tag);
        }
    }
}
