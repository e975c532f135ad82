/*
 * Stand-in for kotlinx's lock-free linked list node. next is the following node, or a
 * RemovedWrapper around it once this node is removed; a node not in a list points at itself.
 * removedRef caches the RemovedWrapper that points at this node. Removed nodes are unlinked by
 * the next walk over the list (NodeList.forEachLive).
 */
package unnamed;

public class LinkedNode {
    public static final long nextOffset = UnsafeAccess.offsetOf(LinkedNode.class, "next");
    public static final long wrapperOffset = UnsafeAccess.offsetOf(LinkedNode.class, "removedRef");
    private volatile Object next = this;
    private volatile Object removedRef;

    public final Object getNext() {
        return next;
    }

    final void setNext(Object value) {
        next = value;
    }

    final boolean casNext(Object expected, Object value) {
        return UnsafeAccess.UNSAFE.compareAndSwapObject(this, nextOffset, expected, value);
    }

    /** Called on the node after a removed one; unlinking is left to the next walk. */
    public final void wakeUp() {
    }
}
