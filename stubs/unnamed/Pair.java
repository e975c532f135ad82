/*
 * Stand-in for Kotlin's Pair as one caller names it: d is the first value, e the second.
 */
package unnamed;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object d, Object e) {
        this.first = d;
        this.second = e;
    }
}
