/*
 * Stand-in for Compose's text field undo history: the values a text field passed through, oldest
 * first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionHistory {
    public final List<EditorState> entries = new ArrayList<>();

    public void record(EditorState state) {
        this.entries.add(state);
    }
}
