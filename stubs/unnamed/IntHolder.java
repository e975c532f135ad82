/*
 * Stand-in for Kotlin's IntRef: a mutable int captured by a lambda.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
