/*
 * Stand-in for Kotlin's IntrinsicsKt under another name: the marker a suspending call returns
 * when it suspended (see SuspendMarker).
 */
package unnamed;

public final class Suspension {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private Suspension() {
    }
}
