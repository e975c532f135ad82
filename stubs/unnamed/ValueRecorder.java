/*
 * Stand-in for a recorder of values with the key each came with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueRecorder {
    public final List records = new ArrayList();
}
