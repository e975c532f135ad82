/*
 * Stand-in for Kotlin's and Compose's marker objects (UNINITIALIZED_VALUE, Composer.Empty, a
 * fresh identity token made with kind 16, the content scale made with kind 21), plus the shell
 * helpers the privileged service runs: a command without a shell under a timeout (on the phone's
 * shell when the program's start supplies one), and the audio service's isPstnCallAudioInterceptable
 * query.
 */
package unnamed;

import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class SystemCompat extends Prefs implements LazyMarker, MapperSentinel {
    /** What a lazy value holds until it is computed. */
    public static final SystemCompat UNINITIALIZED_VALUE = new SystemCompat((byte) 0);

    public SystemCompat(byte kind) {
        super(kind);
    }

    /**
     * The phone's shell (pm, appops, cmd, dumpsys) where the program's start supplies it, given a
     * command's words and answering its ExecResult; null runs commands on this machine.
     */
    public static Function1 deviceShell;

    /**
     * Runs the command without a shell and waits at most timeoutSeconds; output is stdout and
     * stderr together. A command that can't start or times out gets exit code -1.
     */
    public static ExecResult execWithTimeout(String[] command, long timeoutSeconds) {
        Function1 shell = deviceShell;
        if (shell != null) {
            return (ExecResult) shell.invoke(command);
        }
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (Exception e) {
            return new ExecResult(-1, String.valueOf(e.getMessage()));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try (InputStream in = process.getInputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    synchronized (output) {
                        output.write(buffer, 0, n);
                    }
                }
            } catch (Exception ignored) {
                // the process was destroyed
            }
        });
        reader.start();
        int exitCode;
        try {
            if (process.waitFor(timeoutSeconds, TimeUnit.SECONDS)) {
                exitCode = process.exitValue();
                reader.join(1000);
            } else {
                process.destroyForcibly();
                exitCode = -1;
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            exitCode = -1;
        }
        synchronized (output) {
            return new ExecResult(exitCode, new String(output.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    /** The audio service's answer to isPstnCallAudioInterceptable, or null when it can't be asked. */
    public static Boolean queryPstnInterceptable() {
        try {
            IBinder binder = (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", String.class).invoke(null, "audio");
            Object service = Class.forName("android.media.IAudioService$Stub").getMethod("asInterface", IBinder.class).invoke(null, binder);
            Method query = service.getClass().getMethod("isPstnCallAudioInterceptable");
            return (Boolean) query.invoke(service);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "UNINITIALIZED_VALUE";
            case 19:
                return "Empty";
            default:
                return super.toString();
        }
    }
}
