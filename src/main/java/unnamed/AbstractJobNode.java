/*
 * Represents one handler of a JobSupport, held either as the job's whole state or as an entry in
 * its lock-free linked list. dispose removes the node. When the node is itself the state, it
 * compare-and-swaps the state to ThemeStyles.MARKER. When the state holds a list, it marks this
 * node deleted by replacing its next pointer with a RemovedWrapper around the next node. Each CAS
 * loop retries only while the value it read is unchanged; otherwise the outer loop reads again.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJobNode extends LinkedNode implements Disposable, IncompleteWithList {
    public JobSupport job;

    /**
     * When held as a state, a lone node counts as active and carries no list.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeList getChildList() {
        return null;
    }

    public final JobSupport getJob() {
        JobSupport child = this.job;
        if (child == null) {
            Objects2.failNull("job");
            throw null;
        }
        return child;
    }

    public boolean isCancelable() {
        return true;
    }

    @Override
    public final void dispose() {
        JobSupport s = getJob();
        while (true) {
            Object raw = s.getState();
            if (!(raw instanceof AbstractJobNode)) {
                if (raw instanceof IncompleteWithList && ((IncompleteWithList) raw).getChildList() != null) {
                    // unlink this node from the job's list
                    while (true) {
                        Object node = getNext();
                        // A wrapped next pointer means this node is already removed.
                        if (node instanceof RemovedWrapper) {
                            return;
                        }
                        if (node == this) {
                            return;
                        }
                        LinkedNode removedNode = (LinkedNode) node;

                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long offset = LinkedNode.wrapperOffset;

                        // The wrapper is cached on the next node, so later removals ahead of it
                        // reuse the same object.
                        RemovedWrapper wrapper = (RemovedWrapper) unsafe.getObjectVolatile(removedNode, offset);
                        if (wrapper == null) {
                            wrapper = new RemovedWrapper(removedNode);
                            unsafe.putObjectVolatile(removedNode, offset, wrapper);
                        }
                        Unsafe casUnsafe;
                        long nodeOffset;
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nodeOffset = LinkedNode.nextOffset;
                            if (casUnsafe.compareAndSwapObject(this, nodeOffset, node, wrapper)) {
                                removedNode.wakeUp();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nodeOffset) == node);
                    }
                }
                // A state without a list has nothing to unlink; a different lone node as state
                // ends the method through the break below.
                return;
            }
            if (raw != this) {
                break;
            }
            JobMarker marker = ThemeStyles.MARKER;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = JobSupport.stateOffset;
                if (unsafe.compareAndSwapObject(s, stateOffset, raw, marker)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(s, stateOffset) == raw);
        }
    }

    public abstract void onCancellation(Throwable cause);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('@');
        sb.append(IdentityUtils.hexOf(this));
        sb.append("[job@");
        sb.append(IdentityUtils.hexOf(getJob()));
        sb.append(']');
        return sb.toString();
    }
}
