/*
 * Stand-in for Compose's empty pointer event: the event a pointer node starts with.
 */
package unnamed;

public final class SuspendingPointerInputFilterKt {
    public static final PointerEvent EMPTY_POINTER_EVENT = new PointerEvent(EmptyList.INSTANCE, null);

    private SuspendingPointerInputFilterKt() {
    }
}
