/*
 * Builds a kc0 job that works out f once, at construction: it follows gi links upward from its own
 * state, read with getObjectVolatile at kc0.d, and is true only if it reaches a job whose J()
 * returns true. The walk ends with false at the first job whose state is not a gi. J() returns
 * that stored result and K() always returns true.
 */
package unnamed;

public class gc0 extends kc0 {
    public final boolean f;

    public gc0(ec0 parent) {
        super(true);
        P(parent);
        boolean z = true;
        fi job = (fi) wb.a.getObjectVolatile(this, kc0.d);
        if (!(job instanceof gi)) {
            job = null;
        }
        gi childNode = (gi) job;
        if (childNode != null) {
            kc0 job2 = childNode.l();
            while (true) {
                if (job2.J()) {
                    break;
                }
                fi job3 = (fi) wb.a.getObjectVolatile(job2, kc0.d);
                if (!(job3 instanceof gi)) {
                    job3 = null;
                }
                gi childNode2 = (gi) job3;
                if (childNode2 == null) {
                    z = false;
                    break;
                }
                job2 = childNode2.l();
            }
        } else {
            z = false;
        }
        this.f = z;
    }

    @Override
    public final boolean K() {
        return true;
    }

    @Override
    public final boolean J() {
        return f;
    }
}
