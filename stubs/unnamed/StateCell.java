/*
 * Stand-in for an atomic state reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateCell extends AtomicReference {
}
