/*
 * A dialer operation PrivilegedService runs for the app through runDialerOperation, chosen by
 * kind: 0 end the current call and 1 answer the ringing one (through the telecom service, in the
 * app's name), 2 make the app the default dialer while packageName still holds the role, 3 give
 * the role to packageName. The result is a status bundle (status, message, and the dialer state as
 * user_id, package, in_call); failures leave as the exceptions the platform threw.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

public final class CallCommand implements Function0 {
    public final PrivilegedService service;
    public final String packageName;
    public final byte kind;

    public CallCommand(PrivilegedService service, String packageName, byte kind) {
        this.service = service;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return kind < 2 ? callAction() : changeDialer();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private Bundle callAction() throws ReflectiveOperationException {
        Object telecom = service.dialerHelper.getValue();
        if (telecom == null) {
            throw new IllegalStateException("Telecom unavailable");
        }
        if (kind == 1) {
            telecom.getClass().getMethod("acceptRingingCall", String.class).invoke(telecom, packageName);
            return result("success", "answered", null);
        }
        Object ended = telecom.getClass().getMethod("endCall", String.class).invoke(telecom, packageName);
        return Boolean.TRUE.equals(ended) ? result("success", "ended", null) : result("failed", "no call to end", null);
    }

    private Bundle changeDialer() {
        DialerRole role = (DialerRole) service.notificationRole.getValue();
        DialerRoleState current = role.getDialerRoleState();
        if (Boolean.TRUE.equals(current.inCall)) {
            return result("busy", "Waiting for current calls to end.", current);
        }
        String holder = packageName;
        if (kind == 2) {
            if (!current.packageName.equals(packageName)) {
                return result("changed", "Default dialer changed while waiting; leaving the new choice in place.", current);
            }
            holder = service.packageName;
        }
        ExecResult command = role.buildSetDialerCommand(role.userId, "add-role-holder", holder);
        DialerRoleState after = role.getDialerRoleState();
        if (after.packageName.equals(holder)) {
            return result("success", "Default dialer is now " + holder + ".", after);
        }
        String output = command == null ? "refused" : "exit " + command.exitCode + ": " + command.output.trim();
        return result("failed", "Could not set the default dialer (" + output + ").", after);
    }

    public static Bundle result(String status, String message, DialerRoleState dialer) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("message", message);
        if (dialer != null) {
            bundle.putInt("user_id", dialer.userId);
            bundle.putString("package", dialer.packageName);
            if (dialer.inCall != null) {
                bundle.putBoolean("in_call", dialer.inCall);
            }
        }
        return bundle;
    }

    /**
     * Runs a dialer-role change on the helper; only a helper in this process can be asked, since
     * its binder interface has no transaction for it.
     */
    public static Bundle runLocal(IPrivilegedService target, String packageName, byte kind) throws RemoteException {
        if (!(target instanceof PrivilegedService)) {
            throw new RemoteException("the privileged helper cannot change the default dialer");
        }
        PrivilegedService service = (PrivilegedService) target;
        return service.runDialerOperation(new CallCommand(service, packageName, kind));
    }

    /** Throws a checked exception unchanged, as the platform raised it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
