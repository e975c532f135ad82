/*
 * Stand-in for Kotlin's Ref.LongRef: a mutable long captured by lambdas.
 */
package unnamed;

public final class LongRef {
    public long element;
}
