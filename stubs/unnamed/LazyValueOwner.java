/*
 * Stand-in for Kotlin's lazy initializer holder: computes the value on request.
 */
package unnamed;

public interface LazyValueOwner {
    Object computeValue();
}
