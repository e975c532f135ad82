/*
 * Stand-in for the type of Kotlin's lazy markers and generation tokens: o is the
 * UNINITIALIZED_VALUE a lazy value holds until it is first computed.
 */
package unnamed;

public interface LazyMarker {
    LazyMarker UNINITIALIZED = SystemCompat.UNINITIALIZED_VALUE;
}
