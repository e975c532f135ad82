/*
 * Stand-in for kotlinx's ChildHandle: a child's link to its parent job; the child reports its
 * failure through childCancelled.
 */
package unnamed;

public interface ChildHandle extends Disposable {
    boolean childCancelled(Throwable cause);

    JobHandle getParent();
}
