/*
 * Passes any throwable given to N, together with field f, to np.O and then returns true.
 */
package unnamed;

public class gd1 extends w {
    public gd1(gp context, boolean z) {
        super(context, z);
    }

    @Override
    public final boolean N(Throwable th) {
        np.O(this.f, th);
        return true;
    }
}
