/*
 * Stand-in for the type of Kotlin's lazy markers and generation tokens: o is the
 * UNINITIALIZED_VALUE a lazy value holds until it is first computed.
 */
package unnamed;

public interface a71 {
    a71 o = SystemCompat.UNINITIALIZED_VALUE;
}
