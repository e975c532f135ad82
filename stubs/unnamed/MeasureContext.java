/*
 * Stand-in for Compose's SubcomposeMeasureScope: a measure scope that can compose a slot's content to measure it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MeasureContext extends MeasureScope {
    // No content is composed for measuring here: a slot has no measurables.
    public List subcompose(Object slotId, Object content) {
        return new ArrayList();
    }
}
