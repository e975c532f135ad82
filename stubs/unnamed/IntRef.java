/*
 * Stand-in for Kotlin's Ref.IntRef: a mutable int captured by lambdas.
 */
package unnamed;

public final class IntRef {
    public int element;
}
