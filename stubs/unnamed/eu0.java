/*
 * Stand-in for Kotlin's Pair as one caller names it: d is the first value, e the second.
 */
package unnamed;

public final class eu0 {
    public final Object d;
    public final Object e;

    public eu0(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}
