/*
 * Stand-in for Compose's accessibility delegate as the scroll check uses it: maps semantics ids to
 * virtual view ids, looks up the laid-out slot of an id, keeps the scroll sources waiting to be
 * reported per id, and the start and end nodes of the accessibility selection.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class DragScope {
    public final View view;
    public final Map<Integer, Object> slotsById = new HashMap<>();
    public final Map<Integer, FloatSource> xPending = new HashMap<>();
    public final Map<Integer, FloatSource> yPending = new HashMap<>();
    public int startId = -1;
    public int endId = -1;
    public Measure startInfo;
    public Measure endInfo;

    public DragScope(View view) {
        this.view = view;
    }

    /** The host view's own id stands for the root node (-1). */
    public int virtualIdOf(int id) {
        return id == view.getId() ? -1 : id;
    }

    public Slots slots() {
        return slotsById::get;
    }

    public Rect boundsOf(SlotLayout layout) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds;
    }

    /** Tells the owner that the node's semantics changed, so the view is drawn again. */
    public void notifyChanged(ObservableNode owner) {
        view.invalidate();
    }

    /** Laid-out slots by id. */
    public interface Slots {
        Object lookup(int id);
    }
}
