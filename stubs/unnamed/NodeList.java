/*
 * Stand-in for kotlinx's NodeList and Finishing states: the head of a job's handler list. Once
 * the job starts cancelling or completing, rootCause and completing record that here.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeList extends LinkedNode implements IncompleteWithList {
    /** The first failure or cancellation cause; null while the job runs normally. */
    public Throwable rootCause;
    /** Set once the job's body finished and it waits for its children. */
    public boolean completing;
    /** The outcome the body finished with, kept while children finish. */
    public Object pendingOutcome;
    public boolean active;
    /** Set once the final state is decided: no cancel changes it any more. */
    public boolean sealed;

    public NodeList(boolean active) {
        this.active = active;
        setNext(this);
    }

    @Override
    public boolean isActive() {
        return active && rootCause == null && !completing;
    }

    @Override
    public NodeList getChildList() {
        return this;
    }

    public boolean isCancelling() {
        return rootCause != null;
    }

    /** Appends the node at the tail, unless a concurrent change asks for a retry. */
    public boolean addLast(LinkedNode node) {
        node.setNext(this);
        LinkedNode prev = this;
        while (true) {
            Object next = prev.getNext();
            if (next == this) {
                if (prev.casNext(this, node)) {
                    return true;
                }
                return false;
            }
            if (next instanceof RemovedWrapper) {
                return false;
            }
            LinkedNode current = (LinkedNode) next;
            Object after = current.getNext();
            if (after instanceof RemovedWrapper) {
                // a disposed node is unlinked on the way, else the walk would stop at it for ever
                if (!prev.casNext(current, ((RemovedWrapper) after).removed)) {
                    return false;
                }
                continue;
            }
            prev = current;
        }
    }

    /** The nodes not removed yet, in order; removed ones are unlinked on the way. */
    public ArrayList<AbstractJobNode> liveNodes() {
        ArrayList<AbstractJobNode> nodes = new ArrayList<>();
        LinkedNode prev = this;
        Object current = getNext();
        while (current != this) {
            LinkedNode node = (LinkedNode) current;
            Object next = node.getNext();
            if (next instanceof RemovedWrapper) {
                LinkedNode after = ((RemovedWrapper) next).removed;
                if (!prev.casNext(node, after)) {
                    return liveNodes();
                }
                current = after;
                continue;
            }
            nodes.add((AbstractJobNode) node);
            prev = node;
            current = next;
        }
        return nodes;
    }
}
