/*
 * Links a kc0 h to the job returned by l(): c hands the throwable to l().E, getParent returns l(),
 * and n calls h.z(l()) without using its throwable. m always returns true.
 */
package unnamed;

public final class ChildHandleNode extends AbstractJobNode implements ChildHandle {
    public final JobSupport childJob;

    public ChildHandleNode(JobSupport h) {
        this.childJob = h;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final JobHandle getParent() {
        return getJob();
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.childJob.parentCancelled(getJob());
    }
}
