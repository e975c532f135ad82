/*
 * Runs pointer-input handling as suspended tasks: runSuspendingBlock registers a task and suspends
 * until it completes, while K receives each event per pass, launches the coroutine job on first
 * use and lets dispatchToTasks resume every task waiting on that pass. Tasks are added under
 * taskLock and copied into newTasks for each dispatch, so resuming never holds the lock. j0 builds
 * a release event from the last kept event, and D0, a and d0 all cancel the job so the next event
 * starts a fresh one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * PointerInputModifierNode for suspending pointer-input blocks; dispatches events to pending tasks.
 */
public final class SuspendingPointerInputNode extends AttachableModifierNode
        implements PointerInputModifierNode, Density, PointerInputScope {
    public StandaloneCoroutine job;
    public Object key;
    public Object extra;
    /**
     * Same object as pendingTasks; synchronizing on it guards both additions and the per-dispatch
     * copy.
     */
    public final MutableVector taskLock;
    /**
     * Scratch list filled with a copy of pendingTasks for each dispatch and emptied afterwards.
     */
    public final MutableVector newTasks;
    public long lastUptime;
    public PointerInputEventHandler handler;
    public final MutableVector pendingTasks;
    public PointerEvent previousEvent;
    public PointerEvent currentEvent;

    public SuspendingPointerInputNode(Object key, Object extra,
                                      PointerInputEventHandler handler) {
        this.key = key;
        this.extra = extra;
        this.handler = handler;
        this.previousEvent = SuspendingPointerInputFilterKt.EMPTY_POINTER_EVENT;
        MutableVector reference = new MutableVector(new PointerEventHandlerCoroutine[16]);
        this.pendingTasks = reference;
        this.taskLock = reference;
        this.newTasks = new MutableVector(new PointerEventHandlerCoroutine[16]);
        this.lastUptime = 0L;
    }

    /** Replays the last event with every pointer released once any pointer is still pressed. */
    @Override
    public void j0() {
        PointerEvent event = this.currentEvent;
        if (event == null) {
            return;
        }
        List changes = event.changes;
        int size = changes.size();
        int hasPressed = 0;
        for (int i = 0; i < size; i++) {
            if (((PointerInputChange) changes.get(i)).down) {
                hasPressed = 1;
                break;
            }
        }
        if (hasPressed != 0) {
            ArrayList newChanges = new ArrayList(changes.size());
            int size2 = changes.size();
            for (int i2 = 0; i2 < size2; i2++) {
                PointerInputChange pointer = (PointerInputChange) changes.get(i2);
                newChanges.add(new PointerInputChange(pointer.pointerId, pointer.uptimeMillis,
                                       pointer.position, false, pointer.pressure, pointer.uptimeMillis,
                                       pointer.position, pointer.down, pointer.down, pointer.type,
                                       0L, 1.0F, 0L));
            }
            PointerEvent newEvent =
                    new PointerEvent(newChanges, null);
            this.previousEvent = newEvent;
            dispatchToTasks(newEvent, PointerEventPass.Initial);
            dispatchToTasks(newEvent, PointerEventPass.Main);
            dispatchToTasks(newEvent, PointerEventPass.Final);
            // Clearing currentEvent makes a second j0 call do nothing until K stores a new event.
            this.currentEvent = null;
        }
    }

    @Override
    public void D0() {
        cancelPending();
    }

    public final void dispatchToTasks(PointerEvent event, PointerEventPass pass) {
        synchronized (this.taskLock) {
            // The snapshot is appended under the lock and then walked outside it, so tasks added
            // while resuming join only the next dispatch.
            this.newTasks.addVectorAt(this.newTasks.f, this.pendingTasks);
        }
        try {
            int pass_ord = pass.ordinal();
            if (pass_ord != 0) {
                if (pass_ord == 1) {
                    // the main pass visits tasks in reverse order
                    int itemCount = this.newTasks.f - 1;
                    Object[] items = this.newTasks.d;
                    if (itemCount < items.length) {
                        for (int i = itemCount; i >= 0; i--) {
                            PointerEventHandlerCoroutine task = (PointerEventHandlerCoroutine)
                                    items[i];
                            if (pass == task.awaitPass) {
                                CancellableContinuationImpl cont = task.f;
                                if (cont != null) {
                                    // Clearing f before resuming makes each wait one-shot: a task
                                    // gets at most one event per wait and must suspend again for
                                    // the next.
                                    task.f = null;
                                    cont.resume(event);
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                if (pass_ord != 2) {
                    // Only ordinals 0, 1 and 2 are expected; Initial and Final share the forward
                    // loop below.
                    throw new LibraryFailureException();
                }
            }
            MutableVector newTasks = this.newTasks;
            Object[] itemsSnap = newTasks.d;
            int count = newTasks.f;
            for (int i2 = 0; i2 < count; i2++) {
                PointerEventHandlerCoroutine task = (PointerEventHandlerCoroutine ) itemsSnap[i2];
                if (pass == task.awaitPass) {
                    CancellableContinuationImpl cont = task.f;
                    if (cont != null) {
                        task.f = null;
                        cont.resume(event);
                    }
                }
            }
        } finally {
            // Emptying newTasks in finally keeps old snapshots from piling up even when a resumed
            // task throws.
            this.newTasks.clear();
        }
    }

    @Override
    public void K(PointerEvent event,
                  PointerEventPass pass, long uptime) {
        this.lastUptime = uptime;
        if (pass == PointerEventPass.Initial) {
            this.previousEvent = event;
        }
        if (this.job == null) {
            // The coroutine job is launched on the first event and again after every
            // cancelPending, which clears job.
            this.job = ColorMatrixAndTextHelpers.launch(
                    getCoroutineScope(), null,
                    new PointerInputCoroutineLambda(this, null, (byte) 1), 1);
        }
        dispatchToTasks(event, pass);
        List changes = event.changes;
        int size = changes.size();
        int index = 0;
        // currentEvent is kept only if some change fails SipHeaderParams.changedToUpIgnoreConsumed; when every change passes, or there
        // are none, it becomes null and j0 has nothing to replay.
        while (true) {
            if (index >= size) {
                event = null;
                break;
            } else if (!SipHeaderParams.changedToUpIgnoreConsumed((PointerInputChange) changes.get(index))) {
                break;
            } else {
                index++;
            }
        }
        this.currentEvent = event;
    }

    /**
     * Enqueues {@code block} as a new task, starts it and suspends until the task completes.
     */
    public Object runSuspendingBlock(Function2 block,
                                     Continuation cont) {
        CancellableContinuationImpl cancellable =
                new CancellableContinuationImpl(1, IntrinsicsKt.A(cont));
        cancellable.initCancellability();
        PointerEventHandlerCoroutine task = new PointerEventHandlerCoroutine(this, cancellable);
        synchronized (this.taskLock) {
            // Registering the task and starting its block in one locked step means no dispatch can
            // copy pendingTasks between the two.
            this.pendingTasks.add(task);
            SafeContinuationResumer resumer = new SafeContinuationResumer(
                    IntrinsicsKt.A(
                            IntrinsicsKt.createCoroutineUnintercepted(task, task, block)));
            Object unit = Unit.INSTANCE;
            resumer.h(unit);
        }
        cancellable.invokeOnCancellation(new PointerAwaitCancellationHandler(task, (byte) 3));
        return cancellable.getResult();
    }

    /** Cancels the running pointer input coroutine, if any. */
    public void cancelPending() {
        JobSupport scope = this.job;
        if (scope != null) {
            scope.A(new TaggedCancellationException(
                    "Pointer input was reset",
                    (byte) 2));
            // Nulling job lets K start a new one on the next event.
            this.job = null;
        }
    }

    @Override
    public void a() {
        cancelPending();
    }

    @Override
    public void d0() {
        cancelPending();
    }

    @Override
    public float getDensity() {
        // getDensity and getFontScale are read through the A field of the node that
        // SipScreens.d0 returns for this node.
        return SipScreens.d0(this).A.getDensity();
    }

    @Override
    public float getFontScale() {
        return SipScreens.d0(this).A.getFontScale();
    }
}
