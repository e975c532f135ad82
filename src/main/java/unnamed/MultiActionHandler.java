/*
 * A one-argument function chosen by kind, using payload as context. Kinds 0 and 1 call PlacementScope.placeRelative for
 * one MeasuredPlaceable or for each MeasuredPlaceable in a list. Kind 2 cancels a wg, and kind 3 hands a Throwable to a
 * pending continuation. Any other kind applies a float matrix to a LayoutCoordinates when its w() is true. Every
 * kind returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiActionHandler implements Function1 {

    public final byte kind;
    public final Object payload;

    public MultiActionHandler(Object ref, byte kind) {
        this.kind = kind;
        this.payload = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object ref = this.payload;
        switch (kind) {
            case 0:
                PlacementScope.placeRelative((PlacementScope) obj, (MeasuredPlaceable) ref, 0, 0);
                return unit;
            case 1:
                ArrayList list = (ArrayList) ref;
                // The size is read once, and elements are handled in list order, each with the
                // same zero arguments as kind 0.
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    PlacementScope.placeRelative((PlacementScope) obj, (MeasuredPlaceable) list.get(index), 0, 0);
                }
                return unit;
            case 2:
                ((Cancellable) ref).cancel();
                return unit;

            case 3:
                Throwable cause = (Throwable) obj;
                PointerEventHandlerCoroutine owner = (PointerEventHandlerCoroutine) ref;
                // The continuation in f, if any, gets the cause through l. f is then cleared, so a
                // later call finds null and passes nothing on.
                CancellableContinuationImpl continuation = owner.f;
                if (continuation != null) {
                    continuation.cancel(cause);
                }
                owner.f = null;
                return unit;

            default:
                float[] input = ((Matrix) obj).a;

                LayoutCoordinates target = (LayoutCoordinates) ref;

                // When w() is false, the matrix is not applied.
                if (target.w()) {
                    SelectionLayoutHelpers.findRoot(target).F(target, input);
                }
                return unit;
        }
    }
}
