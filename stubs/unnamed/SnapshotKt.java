/*
 * Stand-in for Compose's snapshot functions: the current snapshot, record lookup for reading and
 * writing, write notification, and the apply observers that learn (on the main looper) which
 * states were written.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class SnapshotKt {
    public static final Object lock = new Object();
    static long nextId = 2L;
    /** Ids of mutable snapshots taken and not yet applied or discarded. */
    static IdSet openIds = IdSet.EMPTY;
    static final GlobalSnapshot global = new GlobalSnapshot(nextId++);
    static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    private static final ArrayList<Function1> applyObservers = new ArrayList<>();
    private static boolean notificationPending;

    private SnapshotKt() {
    }

    static long openId() {
        long id = nextId++;
        openIds = openIds.set(id);
        return id;
    }

    public static Snapshot currentSnapshot() {
        Snapshot snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : global;
    }

    private static boolean visible(long id, Snapshot snapshot) {
        return id != 0L && id <= snapshot.getId() && !snapshot.getInvalid().get(id);
    }

    /** The newest record of the chain that snapshot can see. */
    public static StateRecord readable(StateRecord first, Snapshot snapshot) {
        StateRecord best = null;
        for (StateRecord r = first; r != null; r = r.next) {
            if (visible(r.snapshotId, snapshot) && (best == null || r.snapshotId > best.snapshotId)) {
                best = r;
            }
        }
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return best;
    }

    /** Like readable in the current snapshot, reporting the read to its read observer. */
    public static StateRecord readable(StateRecord first, StateObject state) {
        Snapshot snapshot = currentSnapshot();
        Function1 observer = snapshot.getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        return readable(first, snapshot);
    }

    public static StateRecord current(StateRecord first) {
        return readable(first, currentSnapshot());
    }

    /** The record snapshot may write: candidate itself when it already wrote it, else a fresh copy of candidate. */
    public static StateRecord writableRecord(StateRecord first, StateObject state, Snapshot snapshot, StateRecord candidate) {
        if (candidate.snapshotId == snapshot.getId()) {
            return candidate;
        }
        StateRecord record = newOverwritableRecord(first, state);
        record.assign(candidate);
        record.snapshotId = snapshot.getId();
        snapshot.recordModified(state);
        return record;
    }

    /** The head record when no other snapshot can still need it, else a new record put in front. */
    public static StateRecord newOverwritableRecord(StateRecord first, StateObject state) {
        StateRecord head = state.getFirstStateRecord();
        if (openIds == IdSet.EMPTY || head.snapshotId == 0L) {
            return head;
        }
        StateRecord record = head.create(Long.MAX_VALUE);
        record.next = head;
        state.setFirstStateRecord(record);
        return record;
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        snapshot.writeCount++;
        synchronized (lock) {
            snapshot.recordModified(state);
        }
        if (snapshot instanceof MutableSnapshot && ((MutableSnapshot) snapshot).writeObserver != null) {
            ((MutableSnapshot) snapshot).writeObserver.invoke(state);
        }
        if (snapshot == global) {
            synchronized (lock) {
                global.advanceGlobal();
            }
            scheduleApplyNotifications();
        }
    }

    public static HashMap computeMerges(long parentId, MutableSnapshot snapshot, IdSet parentInvalid) {
        return null;
    }

    public static void checkOpen(Snapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** Runs block in the global snapshot with observer told of every state read on this thread. */
    public static Object observeReads(Function1 observer, Function0 block) {
        Function1 previous = global.threadReadObserver.get();
        global.threadReadObserver.set(previous == null ? observer : state -> {
            observer.invoke(state);
            return previous.invoke(state);
        });
        try {
            return block.invoke();
        } finally {
            global.threadReadObserver.set(previous);
        }
    }

    public static void registerApplyObserver(Function1 observer) {
        synchronized (applyObservers) {
            applyObservers.add(observer);
        }
    }

    public static void unregisterApplyObserver(Function1 observer) {
        synchronized (applyObservers) {
            applyObservers.remove(observer);
        }
    }

    static void scheduleApplyNotifications() {
        synchronized (lock) {
            if (notificationPending) {
                return;
            }
            notificationPending = true;
        }
        new Handler(Looper.getMainLooper()).post(SnapshotKt::sendApplyNotifications);
    }

    /** Tells the apply observers which states were written since the last notification. */
    public static void sendApplyNotifications() {
        Set<Object> changed;
        synchronized (lock) {
            notificationPending = false;
            if (global.changed.size == 0) {
                return;
            }
            changed = global.changed.items;
            global.changed = new ChangeSet();
        }
        ArrayList<Function1> observers;
        synchronized (applyObservers) {
            observers = new ArrayList<>(applyObservers);
        }
        for (Function1 observer : observers) {
            observer.invoke(changed);
        }
    }
}
