/*
 * A draw list: queued layer actions, inserted at the current position and committed.
 */
package unnamed;

import java.util.ArrayList;

public class DrawCanvas {
    public final ArrayList pending = new ArrayList();
    public final ArrayList committed = new ArrayList();
    public int position;

    public void insert(int index, LayerAction action) {
        pending.add(Math.min(index, pending.size()), action);
        position = index + 1;
    }

    public void commit() {
        committed.addAll(pending);
        pending.clear();
        position = 0;
    }
}
