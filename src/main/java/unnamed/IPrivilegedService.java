/*
 * Binder interface of the privileged helper (PrivilegedService, running as shell or root through
 * Shizuku): open and close the in-call audio tap, mute local call output, prepare and report the
 * device setup for the app, answer and end calls, report and change the default dialer.
 * PrivilegedServiceStub answers it; PrivilegedServiceProxy calls it across processes. The
 * transaction codes follow the order the stub reads; default-dialer changes have none and are
 * served only by a helper in the app's own process.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface IPrivilegedService extends IInterface {
    String DESCRIPTOR = "io.github.example.voicesipagent.privileged.IPrivilegedService";
    int TRANSACTION_getUid = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_getSetupStatus = IBinder.FIRST_CALL_TRANSACTION + 3;
    int TRANSACTION_openCallAudio = IBinder.FIRST_CALL_TRANSACTION + 4;
    int TRANSACTION_closeTap = IBinder.FIRST_CALL_TRANSACTION + 5;
    int TRANSACTION_getTapStatus = IBinder.FIRST_CALL_TRANSACTION + 6;
    int TRANSACTION_setLocalMute = IBinder.FIRST_CALL_TRANSACTION + 7;
    int TRANSACTION_setupDevice = IBinder.FIRST_CALL_TRANSACTION + 8;
    int TRANSACTION_getMuteStatus = IBinder.FIRST_CALL_TRANSACTION + 9;
    int TRANSACTION_answerCall = IBinder.FIRST_CALL_TRANSACTION + 10;
    int TRANSACTION_endCall = IBinder.FIRST_CALL_TRANSACTION + 11;
    int TRANSACTION_getDialerState = IBinder.FIRST_CALL_TRANSACTION + 12;
    int TRANSACTION_setDirectCaptureStopped = IBinder.FIRST_CALL_TRANSACTION + 13;

    int getUid() throws RemoteException;

    /** A socket carrying the call's PCM audio both ways, chunkSize samples per packet. */
    ParcelFileDescriptor openCallAudio(int sampleRate, int chunkSize) throws RemoteException;

    void closeTap() throws RemoteException;

    String getTapStatus() throws RemoteException;

    String setLocalMute(boolean muted) throws RemoteException;

    Bundle setupDevice(int attributionMode, String packageName, boolean enabled) throws RemoteException;

    Bundle getSetupStatus(String packageName) throws RemoteException;

    Bundle getMuteStatus() throws RemoteException;

    Bundle answerCall(String packageName) throws RemoteException;

    Bundle endCall(String packageName) throws RemoteException;

    Bundle getDialerState() throws RemoteException;

    void setDirectCaptureStopped(boolean stopped) throws RemoteException;

    /** Sets up (enabled) or undoes the call access of the given audio method mode. */
    default Bundle setCallAccess(int mode, String packageName, boolean enabled) throws RemoteException {
        return setupDevice(mode, packageName, enabled);
    }

    /** Makes the app the default dialer if expectedPackage still holds the role. */
    default Bundle claimDefault(String expectedPackage) throws RemoteException {
        return CallCommand.runLocal(this, expectedPackage, (byte) 2);
    }

    /** Gives the default-dialer role to packageName. */
    default Bundle setDefault(String packageName) throws RemoteException {
        return CallCommand.runLocal(this, packageName, (byte) 3);
    }
}
