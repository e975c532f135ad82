/*
 * Stand-in for Compose's Modifier: an ordered chain of elements that can be folded over; elements that change a view apply themselves to the node's view.
 */
package unnamed;

import android.view.View;

public interface Modifier2 {
    // folds the elements in order, feeding each result to the next
    Object apply(Function2 visitor, Object initial);

    boolean matches(Function1 predicate);

    default Modifier2 then(Modifier2 other) {
        return new ChainedTransform(this, other);
    }

    // What this element does to the view of the layout node it is set on (click listener, background, padding...).
    default void applyTo(View view) {
    }
}
