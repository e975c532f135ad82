/*
 * Stand-in for Kotlin's Ref.ObjectRef holding a callback that a closure sets later.
 */
package unnamed;

public final class Holder3 {
    public Function0 callback;
}
