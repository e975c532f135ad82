/*
 * Manages a connection to a privileged user service run through Shizuku. start checks that Shizuku
 * is running, is version 13 or newer and has granted permission, then calls bindUserService.
 * bindUserService registers a PrivilegedServiceConnection in UserServiceRegistry and asks the
 * binder provider to bind it. Every state change goes through setState, which logs it and posts a
 * ConnectionTask to each subscribed gateway's executor. stop unregisters the three Shizuku
 * listeners, releases audio, unbinds the service and ends in STOPPED. The state, service and
 * status fields are volatile because other threads read them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShizukuManager {
    /**
     * Null unless the last setState call supplied a service. Every setState call here passes null.
     */
    public volatile IPrivilegedService service;
    public volatile ConnectionState state;
    public final AgentLogger logger;
    public volatile String statusMessage;
    public final ShizukuBinderDeathHandler binderDeadListener;
    public final ShizukuPermissionHandler binderReceivedListener;
    public final UserServiceArgs userServiceArgs;
    public PrivilegedServiceConnection connection;
    /**
     * Increased by every bind attempt and by stop. Each connection keeps the number it was created
     * with, so a connection made before a later increase carries an older number.
     */
    public long generation;
    public volatile boolean enabled;
    public final ShizukuListener shizukuListener;
    /**
     * Copy-on-write list, so setState can iterate it while subscriptions are added or removed
     * elsewhere.
     */
    public final CopyOnWriteArrayList listeners;
    public final Handler mainHandler;

    public ShizukuManager(Context context, AgentLogger logger) {
        try {
            // The getClass call makes a null context fail here with a NullPointerException.
            context.getClass();
            this.logger = logger;
            Context applicationContext = context.getApplicationContext();
            listeners = new CopyOnWriteArrayList<>();
            this.state = ConnectionState.SHIZUKU_NOT_RUNNING;
            statusMessage = "";
            mainHandler = new Handler(Looper.getMainLooper());
            UserServiceArgs args = new UserServiceArgs(new ComponentName(applicationContext.getPackageName(),
                    PrivilegedService.class.getName()));
            args.debuggable = false;
            args.processNameSuffix = "shell";
            args.tag = "vsa-privileged";
            // version number taken from the app's last update time
            args.versionCode = (int) (applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0).lastUpdateTime
                    / 1000L % 2147483647L);
            // The update time is in milliseconds. It is turned into seconds and reduced modulo
            // Integer.MAX_VALUE so that it fits in an int. For example, 5,000,000,000,000 ms gives
            // 5,000,000,000 s, and 5,000,000,000 mod 2,147,483,647 is 705,032,706.
            userServiceArgs = args;
            shizukuListener = new ShizukuListener(this);
            binderDeadListener = new ShizukuBinderDeathHandler(this);
            binderReceivedListener = new ShizukuPermissionHandler(this);
        } catch (Throwable throwable) {
            // Any failure, including getPackageInfo's checked NameNotFoundException, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when disabled or while a bind is already in progress, so repeated calls do not
     * stack bind requests.
     */
    public final void bindUserService() {
        if (!this.enabled || this.state == ConnectionState.BINDING) {
            return;
        }

        // A connected service whose binder still answers a ping is kept as it is. A dead binder
        // falls through and the service is bound again.
        if (this.state == ConnectionState.CONNECTED) {
            IInterface service = this.service;
            if (service != null) {
                IBinder binder = service.asBinder();
                if (binder != null && binder.pingBinder()) {
                    return;
                }
            }
        }

        setState(ConnectionState.BINDING, null, "binding UserService");

        try {
            // The new generation is handed to the connection, which ties it to this attempt.
            this.generation++;
            long gen = this.generation;

            PrivilegedServiceConnection connection = new PrivilegedServiceConnection(this, gen);
            this.connection = connection;

            UserServiceArgs args = this.userServiceArgs;

            String tag = args.tag;

            // The registry key is the tag "vsa-privileged" set in the constructor, or the service
            // class name if the tag is null.
            if (tag == null) {
                tag = args.a.getClassName();
            }

            // Reuses one record per key, so later binds add their connection to the same record
            // instead of replacing it.
            Map records = UserServiceRegistry.records;
            UserServiceRecord record = (UserServiceRecord) records.get(tag);

            if (record == null) {
                record = new UserServiceRecord(args);
                records.put(tag, record);
            }

            record.connections.add(connection);

            try {
                Object binderProvider = ShizukuApi.getBinderProvider();
                Bundle bundle = args.a();
                ((UserServiceBinder) binderProvider).bindService(record, bundle);
            } catch (RemoteException e) {
                // The RemoteException is wrapped so that the outer catch turns it into an ERROR
                // state.
                throw new RuntimeException(e);
            }

        } catch (RuntimeException exception) {
            setState(
                    ConnectionState.ERROR,
                    null,
                    "bindUserService failed: " + exception.getMessage()
            );
        }
    }

    /**
     * Synchronized with stop, so a start cannot interleave with a teardown.
     */
    public final synchronized void start() {
        if (!this.enabled) return;

        try {
            if (!ShizukuApi.isRunning()) {
                setState(
                        ConnectionState.SHIZUKU_NOT_RUNNING,
                        null,
                        "start Shizuku first"
                );
                return;
            }

            // Versions below 13 and the legacy mode are rejected before any permission check.
            if (ShizukuApi.legacy || ShizukuApi.getVersion() < 13) {
                setState(
                        ConnectionState.ERROR,
                        null,
                        "Shizuku v13+ required"
                );
                return;
            }

            // 0 matches PackageManager.PERMISSION_GRANTED. Any other result leaves the state at
            // PERMISSION_REQUIRED until access is granted.
            if (ShizukuApi.checkPermission() == 0) {
                bindUserService();
            } else {
                setState(
                        ConnectionState.PERMISSION_REQUIRED,
                        null,
                        "grant access in Shizuku"
                );
            }

        } catch (RuntimeException exception) {
            setState(
                    ConnectionState.ERROR,
                    null,
                    "Shizuku check failed: " + exception.getMessage()
            );
        }
    }

    /**
     * The fields are written before listeners are notified, so a listener that reads back the
     * state sees the new one. Notification runs on each gateway's executor, not on the caller's
     * thread.
     */
    public final void setState(
            ConnectionState state,
            IPrivilegedService service,
            String message
    ) {
        this.state = state;
        this.service = service;
        this.statusMessage = message;

        AgentLogger logger = this.logger;
        logger.info("shizuku: " + state + " (" + message + ")");

        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            Subscription subscription = (Subscription) iterator.next();

            GatewayManager gatewayManager = subscription.gateway;
            // Each task carries the new state and service together with the status message.
            String tag = message;

            ConnectionTask job =
                    new ConnectionTask(
                            gatewayManager,
                            state,
                            service,
                            tag,
                            (byte) 0
                    );

            gatewayManager.executor.execute(job);
        }
    }

    /**
     * Returns early only when already disabled and already STOPPED. Otherwise the teardown below
     * runs again.
     */
    public final synchronized void stop() {
        if (!this.enabled &&
                this.state == ConnectionState.STOPPED) {
            return;
        }

        this.enabled = false;
        // Increasing the generation here gives every existing connection an older number than the
        // current one.
        this.generation++;

        ShizukuListener shizukuListener = this.shizukuListener;
        synchronized (ShizukuApi.shizukuListeners) {
            ShizukuApi.shizukuListeners.removeIf(
                    new RemovalFilter(shizukuListener, (byte) 2)
            );
        }

        // Each removal matches its listener through a RemovalFilter whose byte selects the kind of
        // comparison.
        ShizukuBinderDeathHandler dead = this.binderDeadListener;
        synchronized (ShizukuApi.shizukuListeners) {
            ShizukuApi.binderDeathHandlers.removeIf(
                    new RemovalFilter(dead, (byte) 0)
            );
        }

        ShizukuPermissionHandler received = this.binderReceivedListener;
        synchronized (ShizukuApi.shizukuListeners) {
            ShizukuApi.permissionHandlers.removeIf(
                    new RemovalFilter(received, (byte) 1)
            );
        }

        // Audio release is attempted only when a service is present. A failure is logged but never
        // stops the rest of the teardown.
        Object audioResult;
        try {
            IPrivilegedService service = this.service;
            if (service != null) {
                service.closeTap();
                audioResult = Unit.INSTANCE;
            } else {
                audioResult = null;
            }
        } catch (Throwable throwable) {
            audioResult = new FailureResult(throwable);
        }

        Throwable audioError = ResultUtils.exceptionOrNull(audioResult);
        if (audioError != null) {
            this.logger.info(
                    "shizuku: audio cleanup failed: " + audioError.getMessage()
            );
        }

        // The connection field is cleared before unbinding, so a later bind starts from a fresh
        // connection.
        PrivilegedServiceConnection connection1 = this.connection;
        this.connection = null;

        if (connection1 != null) {
            Object connectionResult;
            try {
                // setServiceRegistered is called twice, with false and then with true. Each call
                // is guarded and logged separately, so a failure in the first still lets the
                // second run.
                ShizukuApi.setServiceRegistered(
                        this.userServiceArgs,
                        false
                );
                connectionResult = Unit.INSTANCE;
            } catch (Throwable e) {
                connectionResult = new FailureResult(e);
            }

            Throwable connectionError = ResultUtils.exceptionOrNull(connectionResult);
            if (connectionError != null) {
                this.logger.info(
                        "shizuku: connection removal failed: " + connectionError.getMessage()
                );
            }

            Object helperResult;
            try {
                ShizukuApi.setServiceRegistered(
                        this.userServiceArgs,
                        true
                );
                helperResult = Unit.INSTANCE;
            } catch (Throwable th) {
                helperResult = new FailureResult(th);
            }

            Throwable helperError = ResultUtils.exceptionOrNull(helperResult);
            if (helperError != null) {
                this.logger.info(
                        "shizuku: helper removal failed: " + helperError.getMessage()
                );
            }
        }

        // STOPPED is published last, with the service cleared, after all cleanup attempts have
        // run.
        setState(
                ConnectionState.STOPPED,
                null,
                "takeover off"
        );
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
