/*
 * Stand-in for the Shizuku API's user service record: the service's arguments, the connections
 * bound to it and, once running, its binder.
 */
package unnamed;

import android.os.IBinder;

import java.util.concurrent.CopyOnWriteArraySet;

public final class UserServiceRecord {
    public final UserServiceArgs args;
    public final CopyOnWriteArraySet connections = new CopyOnWriteArraySet();
    public IBinder service;

    public UserServiceRecord(UserServiceArgs args) {
        this.args = args;
    }
}
