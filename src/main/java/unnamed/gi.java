/*
 * Links a kc0 h to the job returned by l(): c hands the throwable to l().E, getParent returns l(),
 * and n calls h.z(l()) without using its throwable. m always returns true.
 */
package unnamed;

public final class gi extends hc0 implements fi {
    public final kc0 h;

    public gi(kc0 h) {
        this.h = h;
    }

    @Override
    public final boolean c(Throwable th) {
        return l().E(th);
    }

    @Override
    public final ec0 getParent() {
        return l();
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable th) {
        this.h.z(l());
    }
}
