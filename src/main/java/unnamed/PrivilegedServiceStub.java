/*
 * Receives binder calls for the privileged service. It checks the interface token, decodes the
 * arguments for each transaction code and calls the matching method on the PrivilegedService that
 * this object must be. It then writes a no-exception header followed by the result. Bundle and
 * parcelable results are preceded by 1, marking them non-null. One code answers the interface
 * descriptor, and one tears down the whole process without replying.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

/**
 * Binder stub that unmarshals transactions and forwards them to {@link PrivilegedService}.
 */
public abstract class PrivilegedServiceStub extends Binder implements IPrivilegedService {
    public static final int baseTransaction;

    static {
        baseTransaction = 0;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must begin with this
        // interface token, and enforceInterface throws SecurityException on a mismatch. This range
        // includes the destroy code, so destroy is checked too.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.github.example.voicesipagent.privileged.IPrivilegedService");
        }
        // 1598968902 is Binder's INTERFACE_TRANSACTION; the reply is just the descriptor string,
        // with no no-exception header.
        if (code == 1598968902) {
            reply.writeString("io.github.example.voicesipagent.privileged.IPrivilegedService");
            return true;
        }
        if (code != 16777115) {
            return switch (code) {
                case 2 -> {
                    int uid = ((PrivilegedService) this).getUid();
                    reply.writeNoException();
                    reply.writeInt(uid);
                    yield true;
                }
                case 3 -> {
                    String command = data.readString();
                    boolean flag = data.readInt() != 0;
                    PrivilegedService service = (PrivilegedService) this;
                    // Code 3 runs execute with value 0, and code 9 is the same call with an
                    // explicit value read after the flag.
                    Bundle bundle = service.setupDevice(0, command, flag);
                    reply.writeNoException();
                    // The 1 tells the reading side a non-null parcelable follows; a null bundle
                    // here would throw before the body is written.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value rather than
                    // an argument.
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 4 -> {
                    String argument = data.readString();
                    Bundle bundle = ((PrivilegedService) this).getSetupStatus(argument);
                    reply.writeNoException();
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 5 -> {
                    int first = data.readInt();
                    int second = data.readInt();
                    // The two ints are read in the order they were written, first then second, and
                    // passed to obtain in that order.
                    Parcelable parcelable = ((PrivilegedService) this).openCallAudio(first, second);
                    reply.writeNoException();
                    reply.writeInt(1);
                    parcelable.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 6 -> {
                    ((PrivilegedService) this).closeTap();
                    reply.writeNoException();
                    yield true;
                }
                case 7 -> {
                    String description = ((PrivilegedService) this).getTapStatus();
                    reply.writeNoException();
                    reply.writeString(description);
                    yield true;
                }
                case 8 -> {
                    boolean flag = data.readInt() != 0;
                    String result = ((PrivilegedService) this).setLocalMute(flag);
                    reply.writeNoException();
                    reply.writeString(result);
                    yield true;
                }
                case 9 -> {
                    String command = data.readString();
                    boolean flag = data.readInt() != 0;
                    int value = data.readInt();
                    Bundle bundle = ((PrivilegedService) this).setupDevice(value, command, flag);
                    reply.writeNoException();
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 10 -> {
                    Bundle bundle = ((PrivilegedService) this).getMuteStatus();
                    reply.writeNoException();
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 11 -> {
                    String argument = data.readString();
                    Bundle bundle = ((PrivilegedService) this).answerCall(argument);
                    reply.writeNoException();
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 12 -> {
                    String argument = data.readString();
                    Bundle bundle = ((PrivilegedService) this).endCall(argument);
                    reply.writeNoException();
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 13 -> {
                    Bundle bundle = ((PrivilegedService) this).getDialerState();
                    reply.writeNoException();
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    yield true;
                }
                case 14 -> {
                    boolean enabled = data.readInt() != 0;
                    ((PrivilegedService) this).setDirectCaptureStopped(enabled);
                    reply.writeNoException();
                    yield true;
                }
                // Unknown codes go to Binder, which handles its own standard codes and returns
                // false for the rest.
                default -> super.onTransact(code, data, reply, flags);
            };
        }
        // Destroy transaction: release and terminate the process.
        PrivilegedService service = (PrivilegedService) this;
        // Resources are released first, and only then does the
        // process exit with status 0. The caller gets no reply because the process ends.
        Log.i("VsaPrivileged", "destroy");
        service.closeTap();
        System.exit(0);
        // System.exit does not return while it halts the JVM; the throw only gives this path a
        // terminating statement.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
