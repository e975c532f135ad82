/*
 * Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: one collector's slot in a shared flow.
 * accept claims the slot for a new collector, take frees it and returns the suspended emitters the
 * flow can now resume.
 */
package unnamed;

public abstract class FrameSinkBase {
    public abstract boolean accept(FrameHost flow);

    public abstract Continuation[] take(FrameHost flow);
}
