/*
 * Combines List with ReadOnlyMarker and declares no methods of its own.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, ReadOnlyMarker {
}
