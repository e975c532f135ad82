/*
 * Reads who holds the Android DIALER role for one user, and changes the holder by running the
 * shell's `cmd role` tool. The constructor turns a UID into its UserHandle and user id, and both
 * later calls depend on them. getDialerRoleState asks RoleManager for that user's holders, then
 * reaches the hidden telecom service through getTelecomService for the system dialer and the
 * in-call flag. buildSetDialerCommand only runs commands for that same user id. Failed telecom
 * lookups become null fields instead of stopping the read, while any other failure is rethrown
 * unchecked.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Process;
import android.os.UserHandle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Minimal bridge around Android's `cmd role` commands and role state for the DIALER role.
 */
public final class DialerRole {

    /** UID of the shell user. */
    private static final int SHELL_USER_ANDROID_UID = 2000;

    /** Calling package reported when running as the shell user. */
    private static final String SHELL_APK_PACKAGE = "com.android.shell";

    /**
     * Used for the RoleManager service lookup and for the permission check in getDialerRoleState.
     */
    public final Context context;
    public final UserHandle userHandle;
    /**
     * Numeric id of userHandle, read once in the constructor; buildSetDialerCommand refuses any
     * other target user id.
     */
    public final int userId;

    /** Resolve the Android user that contains the supplied Android UID. */
    public DialerRole(final Context context, final int androidUid) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        {
            userHandle = UserHandle.getUserHandleForUid(androidUid);
            Method getIdentifier;
            Object ret;
            // getIdentifier is called by reflection, so a missing or inaccessible method surfaces
            // as the reflection exceptions the constructor declares.
            getIdentifier = UserHandle.class.getMethod("getIdentifier");
            ret = getIdentifier.invoke(userHandle);
            userId = (Integer) ret;
        }
    }

    /** Return the current DIALER holder and related state for this Android user. */
    public final DialerRoleState getDialerRoleState() {
        try {
            final Context context = this.context;
            final RoleManager roleManager = context.getSystemService(RoleManager.class);
            final List list;
            {
                final Object obj;
                // getRoleHoldersAsUser is reached by reflection and asked about this object's user
                // rather than the caller's own.
                obj = RoleManager.class
                        .getMethod("getRoleHoldersAsUser", String.class, UserHandle.class)
                        .invoke(roleManager, RoleManager.ROLE_DIALER, userHandle);
                list = (List) obj;
            }
            // Zero or one holder is accepted; with two or more the holder is ambiguous, so a
            // warning is logged and null returned instead of a state.
            if (list.size() <= 1) {
                ;
            } else {
                TagKind.fail("Dialer role unexpectedly has multiple holders");
                return null;
            }
            Object telecom;
            // A throwing lookup is wrapped in FailureResult and then cleared, so both a thrown
            // error and a null return from getTelecomService leave telecom null without aborting
            // the read.
            try {
                telecom = getTelecomService();
            } catch (Throwable e) {
                telecom = new FailureResult(e);
            }
            if (telecom instanceof FailureResult) {
                telecom = null;
            }

            final String systemDialerPackage;
            {
                Object result;
                try {
                    final Method getSystemDialerPackage;
                    final Object obj;
                    // The method is looked up on the runtime class of the returned proxy; when
                    // telecom is null the package is simply null.
                    if (telecom != null
                            && (getSystemDialerPackage = telecom.getClass().getMethod("getSystemDialerPackage")) != null) {
                        obj = getSystemDialerPackage.invoke(telecom);
                    } else {
                        obj = null;
                    }
                    // A non-String return and any thrown error both end as a null
                    // systemDialerPackage.
                    if (obj instanceof String) {
                        result = (String) obj;
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                systemDialerPackage = (String) (result instanceof FailureResult ? null : result);
            }
            final String telecomDialerFallback;

            final Boolean inCall;
            // A missing system dialer becomes the empty string, so the returned state never holds
            // null for this field.
            if (systemDialerPackage == null) {
                telecomDialerFallback = "";
            } else {
                telecomDialerFallback = systemDialerPackage;
            }

            {
                Object result;
                try {
                    // Throwing here sends the no-telecom case through the same catch, so inCall
                    // ends up null, meaning unknown, rather than false.
                    if (telecom == null) {
                        throw new IllegalStateException("Telecom unavailable");
                    }
                    // When this process runs as the shell UID the call names the shell package;
                    // any other UID passes the empty string.
                    final String callingPackage = Process.myUid() == SHELL_USER_ANDROID_UID
                            ? SHELL_APK_PACKAGE
                            : "";
                    final Object obj = telecom.getClass()
                            .getMethod("isInCall", String.class, String.class)
                            .invoke(telecom, callingPackage, null);
                    result = (Boolean) obj;
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                // inCall is true or false only when the reflected call succeeded, and null in
                // every failure case.
                inCall = (Boolean) (result instanceof FailureResult ? null : result);
            }
            final String holder;
            {
                // The holder is the first list entry; an empty list or a non-String entry gives
                // the empty string.
                final Object first = CollectionUtils.firstOrNull(list);
                String holder0;
                if (first instanceof String) {
                    holder0 = (String) first;
                } else {
                    holder0 = null;
                }
                if (holder0 != null) {
                    holder = holder0;
                } else {
                    holder = "";
                }
            }
            return new DialerRoleState(
                    userId,
                    holder,
                    telecomDialerFallback,
                    roleManager.isRoleAvailable(RoleManager.ROLE_DIALER),
                    context.checkPermission(
                            "android.permission.MANAGE_ROLE_HOLDERS",
                            Process.myPid(),
                            Process.myUid())
                            == PackageManager.PERMISSION_GRANTED,
                    inCall);
        } catch (Throwable thrown) {
            // Any exception not caught above, including reflection failures from
            // getRoleHoldersAsUser, leaves unchanged through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /** Run `cmd role <command>` for the DIALER role and the given package as one Android user. */
    public final ExecResult buildSetDialerCommand(final int targetUserId, final String command,
            final String packageName) {
        // Commands for any user other than the one resolved in the constructor are refused with a
        // warning and null.
        if (targetUserId == this.userId) {
            ;
        } else {
            TagKind.fail("Wrong Android user");
            return null;
        }
        // Empty names and names starting with a dash are refused, so cmd can't read packageName as
        // an option; for example "-x" returns null.
        if (packageName.length() > 0 && ((packageName.length()) <= 0 || (!Common.charEqualsIgnoreCase(packageName.charAt(0), '-', false)))) {
            ;
        } else {
            TagKind.fail("Invalid dialer package");
            return null;
        }
        // Arguments go as an array without a shell, for example cmd role add-role-holder --user 0
        // android.app.role.DIALER pkg 1 when command is add-role-holder; 10 is the timeout handed
        // to execWithTimeout.
        return SystemCompat.execWithTimeout(
                new String[]{
                        "cmd",
                        "role",
                        command,
                        "--user",
                        String.valueOf(targetUserId),
                        RoleManager.ROLE_DIALER,
                        packageName,
                        "1"},
                10L);
    }

    /** Obtain the ITelecomService interface through hidden platform APIs. */
    public static Object getTelecomService() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // ServiceManager is a hidden class, so it is loaded by name; a result that isn't an
        // IBinder is treated as absent.
        final Object obj = Class.forName("android.os.ServiceManager")
                .getMethod("getService", String.class)
                .invoke(null, "telecom");
        final IBinder binder;
        if (obj instanceof IBinder) {
            binder = (IBinder) obj;
        } else {
            binder = null;
        }
        // Without a binder, a warning is logged and null returned, which getDialerRoleState treats
        // the same as a failure.
        if (binder != null) {
            ;
        } else {
            TagKind.fail("Telecom unavailable");
            return null;
        }
        // asInterface wraps the binder in the ITelecomService proxy whose methods
        // getDialerRoleState calls by reflection.
        Object ret = Class.forName("com.android.internal.telecom.ITelecomService$Stub")
                .getMethod("asInterface", IBinder.class)
                .invoke(null, binder);
        if (ret != null) {
            ;
        } else {
            TagKind.fail("Telecom unavailable");
            ret = null;
        }
        return ret;
    }

    /** Rethrow any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
