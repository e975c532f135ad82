/*
 * Stand-in for kotlinx's emitAll: collects a flow into a collector, suspending while the flow
 * does.
 */
package unnamed;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static Object resume(FlowOwner collector, FlowSource flow, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.stateFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object result = frame.result;
        if (frame.stateFlags == 0) {
            Results.throwOnFailure(result);
            frame.owner = collector;
            frame.flow = flow;
            frame.stateFlags = 1;
            if (flow.collect(collector, frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            return Unit.INSTANCE;
        }
        Results.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
