/*
 * Stand-in for kotlinx.coroutines' AbstractSharedFlow: a flow that hands each collector a slot.
 */
package unnamed;

public abstract class FrameHost {
    /** The collectors' slots; null entries are free. */
    public FrameSinkBase[] slots;
}
