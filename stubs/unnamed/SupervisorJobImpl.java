/*
 * Stand-in for kotlinx's SupervisorJob: an active job, child of the given parent (or none), that
 * completes when cancelled. A child's failure neither cancels it nor its other children.
 */
package unnamed;

public final class SupervisorJobImpl extends JobSupport {
    public SupervisorJobImpl(JobHandle parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public boolean onCancelComplete() {
        return true;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
