/*
 * Stand-in for kotlinx's JobSupport: the state machine of a job. The state is a JobMarker (no
 * handlers), one AbstractJobNode, a NodeList of handlers (which also records cancelling and
 * completing), or the final outcome (a value or CompletedExceptionally). Transitions are made
 * under the job's lock and written by compare-and-swap, since AbstractJobNode.dispose swaps the
 * state without the lock. Handlers run outside the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class JobSupport implements JobHandle {
    public static final long stateOffset = UnsafeAccess.offsetOf(JobSupport.class, "state");
    public static final long parentHandleOffset = UnsafeAccess.offsetOf(JobSupport.class, "parentHandle");
    private volatile Object state;
    /** The link to the parent job (an fi), or NO_PARENT once there is none. */
    private volatile Object parentHandle;
    /** kotlinx's NonDisposableHandle: the link of a job without a parent; it takes no failure. */
    private static final ChildHandle NO_PARENT = new ChildHandle() {
        @Override
        public boolean childCancelled(Throwable cause) {
            return false;
        }

        @Override
        public JobHandle getParent() {
            return null;
        }

        @Override
        public void dispose() {
        }

        @Override
        public String toString() {
            return "NonDisposableHandle";
        }
    };

    public JobSupport(boolean active) {
        this.state = active ? ThemeStyles.MARKER : new JobMarker(false);
    }

    public final Object getState() {
        return state;
    }

    private boolean casState(Object expected, Object value) {
        return UnsafeAccess.UNSAFE.compareAndSwapObject(this, stateOffset, expected, value);
    }

    public final void initParentJob(JobHandle parent) {
        if (parent == null) {
            parentHandle = NO_PARENT;
            return;
        }
        parent.start();
        ChildHandle handle = parent.attachChild(this);
        parentHandle = handle;
        if (isCompleted()) {
            handle.dispose();
            parentHandle = NO_PARENT;
        }
    }

    @Override
    public final boolean isActive() {
        Object current = state;
        return current instanceof IncompleteWithList && ((IncompleteWithList) current).isActive();
    }

    public final boolean isCompleted() {
        return !(state instanceof IncompleteWithList);
    }

    public final boolean isCancelled() {
        Object current = state;
        return current instanceof CompletedExceptionally || (current instanceof NodeList && ((NodeList) current).isCancelling());
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            while (true) {
                Object current = state;
                if (current instanceof JobMarker) {
                    if (((JobMarker) current).active) {
                        return false;
                    }
                    if (casState(current, ThemeStyles.MARKER)) {
                        break;
                    }
                } else if (current instanceof NodeList && !((NodeList) current).active) {
                    ((NodeList) current).active = true;
                    break;
                } else {
                    return false;
                }
            }
        }
        onStart();
        return true;
    }

    /** Runs the body of a lazily started coroutine. */
    public void onStart() {
    }

    /** Turns the current incomplete state into a NodeList; null when the state changed meanwhile. */
    private NodeList promote(Object current) {
        if (current instanceof NodeList) {
            return (NodeList) current;
        }
        NodeList list = new NodeList(((IncompleteWithList) current).isActive());
        if (current instanceof AbstractJobNode) {
            list.addLast((AbstractJobNode) current);
        }
        return casState(current, list) ? list : null;
    }

    @Override
    public final Disposable invokeOnCompletion(Function1 handler) {
        return invokeOnCompletion(handler instanceof AbstractJobNode ? (AbstractJobNode) handler : new HandlerJob(handler));
    }

    public final Disposable invokeOnCompletion(AbstractJobNode node) {
        node.job = this;
        Throwable cancelledCause = null;
        synchronized (this) {
            while (true) {
                Object current = state;
                if (!(current instanceof IncompleteWithList)) {
                    break;
                }
                if (current instanceof JobMarker && ((JobMarker) current).active) {
                    if (casState(current, node)) {
                        return node;
                    }
                    continue;
                }
                NodeList list = promote(current);
                if (list == null) {
                    continue;
                }
                if (list.rootCause != null && node.isCancelable()) {
                    cancelledCause = list.rootCause;
                    break;
                }
                if (list.addLast(node)) {
                    return node;
                }
            }
        }
        Object finalState = state;
        if (cancelledCause == null && finalState instanceof CompletedExceptionally) {
            cancelledCause = ((CompletedExceptionally) finalState).cause;
        }
        node.onCancellation(cancelledCause);
        return new NoOpSubscription();
    }

    @Override
    public final ChildHandle attachChild(JobSupport child) {
        Disposable handle = invokeOnCompletion(new ChildHandleNode(child));
        return handle instanceof ChildHandle ? (ChildHandle) handle : NO_PARENT;
    }

    @Override
    public final void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new JobCancellationException(cancellationMessage(), null, this));
    }

    /** cancel under its compiled name. */
    public final void A(CancellationException cause) {
        cancel(cause);
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    /** Starts cancelling with the cause; false when the job was already complete. */
    public final boolean cancelImpl(Throwable cause) {
        ArrayList<AbstractJobNode> toNotify;
        synchronized (this) {
            while (true) {
                Object current = state;
                if (!(current instanceof IncompleteWithList)) {
                    return false;
                }
                NodeList list = promote(current);
                if (list == null) {
                    continue;
                }
                if (list.sealed) {
                    return false;
                }
                if (list.rootCause != null) {
                    return true;
                }
                list.rootCause = cause;
                toNotify = list.liveNodes();
                break;
            }
        }
        notifyCancelling(toNotify, cause);
        if (onCancelComplete()) {
            completeWith(new CompletedExceptionally(cause, false));
        }
        return true;
    }

    private void notifyCancelling(ArrayList<AbstractJobNode> nodes, Throwable cause) {
        for (AbstractJobNode node : nodes) {
            if (node.isCancelable()) {
                invokeNode(node, cause);
            }
        }
        cancelParent(cause);
    }

    private void invokeNode(AbstractJobNode node, Throwable cause) {
        try {
            node.onCancellation(cause);
        } catch (Throwable t) {
            handleException(new HandlerFailure("Exception in completion handler " + node + " for " + this, t));
        }
    }

    /** Reports a failure to the parent; true when the parent takes care of it. */
    private boolean cancelParent(Throwable cause) {
        boolean isCancellation = cause instanceof CancellationException;
        Object handle = parentHandle;
        if (!(handle instanceof ChildHandle)) {
            return isCancellation;
        }
        return ((ChildHandle) handle).childCancelled(cause) || isCancellation;
    }

    /** Whether a child's failure cancels this job and is handled by it. */
    public boolean handlesException() {
        return true;
    }

    /** Whether a job without a body completes as soon as it is cancelled. */
    public boolean onCancelComplete() {
        return false;
    }

    /** Whether the failure of a child cancels this job and is handled here; a supervisor takes none. */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && handlesException();
    }

    public final void parentCancelled(JobSupport parent) {
        cancelImpl(parent.getChildJobCancellationCause());
    }

    private Throwable getChildJobCancellationCause() {
        Object current = state;
        Throwable cause = current instanceof NodeList ? ((NodeList) current).rootCause
                : current instanceof CompletedExceptionally ? ((CompletedExceptionally) current).cause : null;
        if (cause instanceof CancellationException) {
            return cause;
        }
        return new JobCancellationException("Parent job is " + stateString(current), cause, this);
    }

    public final CancellationException getCancellationException() {
        Object current = state;
        Throwable cause = current instanceof NodeList ? ((NodeList) current).rootCause
                : current instanceof CompletedExceptionally ? ((CompletedExceptionally) current).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return new JobCancellationException(cause == null ? "Job was cancelled" : nameString() + " was cancelled", cause, this);
    }

    /** Reports a failure nobody above handles; true when it was handled. */
    public boolean handleJobException(Throwable exception) {
        return false;
    }

    /** Called when a completion handler threw. */
    public void handleException(HandlerFailure failure) {
        throw failure;
    }

    /**
     * Completes the job with the body's outcome once; returns ThemeStyles.WAITING while children
     * still run, else the final state.
     */
    public final Object makeCompletingOnce(Object proposed) {
        Object result = completeWith(proposed);
        if (result == null) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed);
        }
        return result;
    }

    private Object completeWith(Object proposed) {
        NodeList list;
        ArrayList<JobSupport> children = new ArrayList<>();
        Throwable newCause = null;
        ArrayList<AbstractJobNode> toNotify = null;
        synchronized (this) {
            while (true) {
                Object current = state;
                if (!(current instanceof IncompleteWithList) || (current instanceof NodeList && ((NodeList) current).completing)) {
                    return null;
                }
                list = promote(current);
                if (list != null) {
                    break;
                }
            }
            if (proposed instanceof CompletedExceptionally && list.rootCause == null) {
                newCause = ((CompletedExceptionally) proposed).cause;
                list.rootCause = newCause;
                toNotify = list.liveNodes();
            }
            for (AbstractJobNode node : list.liveNodes()) {
                if (node instanceof ChildHandleNode && !((ChildHandleNode) node).childJob.isCompleted()) {
                    children.add(((ChildHandleNode) node).childJob);
                }
            }
            list.completing = true;
            list.pendingOutcome = proposed;
        }
        if (toNotify != null) {
            notifyCancelling(toNotify, newCause);
        }
        if (children.isEmpty()) {
            return finishCompletion(list, false);
        }
        final NodeList completing = list;
        for (JobSupport child : children) {
            child.invokeOnCompletion(new HandlerJob(cause -> continueCompleting(completing)));
        }
        continueCompleting(completing);
        return ThemeStyles.WAITING;
    }

    /** Finishes the job once the last child it waited for is done. */
    private Object continueCompleting(NodeList list) {
        synchronized (this) {
            if (state != list) {
                return null;
            }
            for (AbstractJobNode node : list.liveNodes()) {
                if (node instanceof ChildHandleNode && !((ChildHandleNode) node).childJob.isCompleted()) {
                    return null;
                }
            }
        }
        return finishCompletion(list, true);
    }

    private Object finishCompletion(NodeList list, boolean waited) {
        Object finalState;
        synchronized (this) {
            if (state != list || list.sealed) {
                return state;
            }
            list.sealed = true;
            Object outcome = list.pendingOutcome;
            Throwable cause = list.rootCause;
            if (cause == null) {
                finalState = outcome;
            } else if (outcome instanceof CompletedExceptionally && ((CompletedExceptionally) outcome).cause == cause) {
                finalState = outcome;
            } else {
                finalState = new CompletedExceptionally(cause, false);
            }
        }
        if (finalState instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) finalState).cause;
            if (cancelParent(cause) || handleJobException(cause)) {
                ((CompletedExceptionally) finalState).makeHandled();
            }
        }
        // the failure is handled before the job shows as complete
        casState(list, finalState);
        Object handle = parentHandle;
        if (handle instanceof Disposable) {
            ((Disposable) handle).dispose();
        }
        parentHandle = NO_PARENT;
        Throwable cause = finalState instanceof CompletedExceptionally ? ((CompletedExceptionally) finalState).cause : null;
        for (AbstractJobNode node : list.liveNodes()) {
            invokeNode(node, cause);
        }
        onCompletionInternal(finalState);
        if (waited) {
            afterCompletion(finalState);
        }
        return finalState;
    }

    /** Sees the final state once the job is complete. */
    public void onCompletionInternal(Object state) {
    }

    /** Runs when the job completes after waiting for its children. */
    public void afterCompletion(Object state) {
    }

    /** Runs when the body's outcome completed the job directly. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    private static String stateString(Object current) {
        if (current instanceof NodeList) {
            NodeList list = (NodeList) current;
            return list.isCancelling() ? "Cancelling" : list.completing ? "Completing" : list.active ? "Active" : "New";
        }
        if (current instanceof IncompleteWithList) {
            return ((IncompleteWithList) current).isActive() ? "Active" : "New";
        }
        return current instanceof CompletedExceptionally ? "Cancelled" : "Completed";
    }

    @Override
    public String toString() {
        return nameString() + '{' + stateString(state) + "}@" + IdentityUtils.hexOf(this);
    }
}
