/*
 * The process-wide pjsua2 runtime: one Endpoint driven by one "pjsua" worker thread
 * (PjsuaThreadManager), the transports shared by accounts per (kind, port), and the failure
 * handlers of the live accounts. The worker thread creates the library (startLibrary), pumps its
 * events between queued tasks and destroys it on the way out; everything that touches the
 * Endpoint is posted to it. A loop failure is handed to every registered failure handler.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.LogWriter;

public final class PjsuaRuntime {
    public static final PjsuaRuntime INSTANCE = new PjsuaRuntime();
    public static final Logger2 log = new Logger2() {
        @Override
        public void info(String message) {
            Logger.log("pjsua2: " + message);
        }

        @Override
        public void error(String message, Throwable error) {
            Logger.error("pjsua2: " + message, error);
        }
    };
    /** Masks the value after a password/secret/authorization key in text shown to users. */
    public static final PatternHolder redactor = new PatternHolder("(?i)(password|passwd|secret|authorization)(\\s*[=:]\\s*)(\"[^\"]*\"|[^\\s,;]+)");
    /** Failure handlers (Function1 taking the Throwable) of the accounts running on the worker. */
    public static final CopyOnWriteArraySet workerHandlers = new CopyOnWriteArraySet();
    /** (TransportOption, port) -> (transport id, TlsSettings or null), as SettingGroup pairs. */
    public static final HashMap transports = new HashMap();
    public static final PjsuaThreadManager worker = new PjsuaThreadManager(
            new SipAgentTask(0, INSTANCE, PjsuaRuntime.class, "startLibrary", "startLibrary()V", 0, (byte) 23),
            new SipAgentTask(0, INSTANCE, PjsuaRuntime.class, "handleEvents", "handleEvents()V", 0, (byte) 24),
            new SipAgentTask(0, INSTANCE, PjsuaRuntime.class, "destroyLibrary", "destroyLibrary()V", 0, (byte) 25),
            new ValueMapper((byte) 29),
            error -> {
                for (Object handler : workerHandlers) {
                    ((Function1) handler).invoke(error);
                }
                return Unit.INSTANCE;
            });
    /** The library while the worker thread has it created. */
    public static volatile Endpoint endpoint;
    public static LogWriter logWriter;

    private PjsuaRuntime() {
    }

    public static Endpoint endpoint() {
        Endpoint current = endpoint;
        if (current == null) {
            throw new IllegalStateException("pjsua2 library not started");
        }
        return current;
    }

    public static boolean isRunning() {
        WorkerLoop loop = worker.runtime;
        return loop != null && !loop.shutdown && loop.getThread().isAlive();
    }

    /** Posts task to the worker loop after delayMs; fails when the worker is not running. */
    public static ScheduledFuture schedule(long delayMs, Function0 task) {
        WorkerLoop loop = worker.runtime;
        if (loop == null) {
            throw new IllegalStateException("pjsua2 stopped");
        }
        return ((ScheduledThreadPoolExecutor) loop.executor).schedule(
                new DispatchRunnable(worker, loop, task, (byte) 10), delayMs, TimeUnit.MILLISECONDS);
    }

    /** Closes the shared transport of kind and port, if one was created; worker thread only. */
    public static void releaseTransport(TransportOption kind, int port) {
        SettingGroup entry = (SettingGroup) transports.remove(new SettingGroup(kind, port));
        if (entry != null && endpoint != null) {
            endpoint.transportClose(((Number) entry.first).intValue());
        }
    }
}
