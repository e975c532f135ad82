/*
 * Stand-in for the Shizuku service's user-service binding, run in this process: the first bind
 * of a record creates the service class named in its arguments with the application context (as
 * Shizuku's starter does in its shell process), and every bind hands the service's binder to the
 * record's connections on the main thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

public final class UserServiceBinder {

    public final void bindService(UserServiceRecord record, Bundle options) throws RemoteException {
        ComponentName component = record.args.a;
        try {
            if (record.service == null) {
                Context context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                record.service = (IBinder) Class.forName(component.getClassName())
                        .getConstructor(Context.class).newInstance(context);
            }
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new RemoteException("cannot start " + component.getClassName() + ": " + cause);
        }
        IBinder binder = record.service;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object connection : record.connections) {
                ((ServiceConnection) connection).onServiceConnected(component, binder);
            }
        });
    }
}
