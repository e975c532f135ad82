/*
 * Client side of IPrivilegedService for a binder in another process: each call writes the
 * interface token and its arguments, transacts with the code PrivilegedServiceStub reads and
 * decodes the reply (exception header first, then the result; a parcelable result is preceded
 * by a non-null marker).
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public final class PrivilegedServiceProxy implements IPrivilegedService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Transacts code with data and returns the reply past its exception header. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private static <T> T readParcelable(Parcel reply, Parcelable.Creator<T> creator) {
        try {
            return reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    private static String readString(Parcel reply) {
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final int getUid() throws RemoteException {
        Parcel reply = call(TRANSACTION_getUid, request());
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final ParcelFileDescriptor openCallAudio(int sampleRate, int chunkSize) throws RemoteException {
        Parcel data = request();
        data.writeInt(sampleRate);
        data.writeInt(chunkSize);
        return readParcelable(call(TRANSACTION_openCallAudio, data), ParcelFileDescriptor.CREATOR);
    }

    @Override
    public final void closeTap() throws RemoteException {
        call(TRANSACTION_closeTap, request()).recycle();
    }

    @Override
    public final String getTapStatus() throws RemoteException {
        return readString(call(TRANSACTION_getTapStatus, request()));
    }

    @Override
    public final String setLocalMute(boolean muted) throws RemoteException {
        Parcel data = request();
        data.writeInt(muted ? 1 : 0);
        return readString(call(TRANSACTION_setLocalMute, data));
    }

    @Override
    public final Bundle setupDevice(int attributionMode, String packageName, boolean enabled) throws RemoteException {
        Parcel data = request();
        data.writeString(packageName);
        data.writeInt(enabled ? 1 : 0);
        data.writeInt(attributionMode);
        return readParcelable(call(TRANSACTION_setupDevice, data), Bundle.CREATOR);
    }

    @Override
    public final Bundle getSetupStatus(String packageName) throws RemoteException {
        Parcel data = request();
        data.writeString(packageName);
        return readParcelable(call(TRANSACTION_getSetupStatus, data), Bundle.CREATOR);
    }

    @Override
    public final Bundle getMuteStatus() throws RemoteException {
        return readParcelable(call(TRANSACTION_getMuteStatus, request()), Bundle.CREATOR);
    }

    @Override
    public final Bundle answerCall(String packageName) throws RemoteException {
        Parcel data = request();
        data.writeString(packageName);
        return readParcelable(call(TRANSACTION_answerCall, data), Bundle.CREATOR);
    }

    @Override
    public final Bundle endCall(String packageName) throws RemoteException {
        Parcel data = request();
        data.writeString(packageName);
        return readParcelable(call(TRANSACTION_endCall, data), Bundle.CREATOR);
    }

    @Override
    public final Bundle getDialerState() throws RemoteException {
        return readParcelable(call(TRANSACTION_getDialerState, request()), Bundle.CREATOR);
    }

    @Override
    public final void setDirectCaptureStopped(boolean stopped) throws RemoteException {
        Parcel data = request();
        data.writeInt(stopped ? 1 : 0);
        call(TRANSACTION_setDirectCaptureStopped, data).recycle();
    }
}
