/*
 * Builds a kc0 job that works out f once, at construction: it follows gi links upward from its own
 * state, read with getObjectVolatile at JobSupport.parentHandleOffset, and is true only if it reaches a job whose J()
 * returns true. The walk ends with false at the first job whose state is not a gi. J() returns
 * that stored result and K() always returns true.
 */
package unnamed;

public class JobImpl extends JobSupport {
    public final boolean f;

    public JobImpl(JobHandle parent) {
        super(true);
        initParentJob(parent);
        boolean z = true;
        ChildHandle job = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(this, JobSupport.parentHandleOffset);
        if (!(job instanceof ChildHandleNode)) {
            job = null;
        }
        ChildHandleNode childNode = (ChildHandleNode) job;
        if (childNode != null) {
            JobSupport job2 = childNode.getJob();
            while (true) {
                if (job2.handlesException()) {
                    break;
                }
                ChildHandle job3 = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(job2, JobSupport.parentHandleOffset);
                if (!(job3 instanceof ChildHandleNode)) {
                    job3 = null;
                }
                ChildHandleNode childNode2 = (ChildHandleNode) job3;
                if (childNode2 == null) {
                    z = false;
                    break;
                }
                job2 = childNode2.getJob();
            }
        } else {
            z = false;
        }
        this.f = z;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    @Override
    public final boolean handlesException() {
        return f;
    }
}
