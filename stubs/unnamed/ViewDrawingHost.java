/*
 * Stand-in for Compose's Latch as the frame clock keeps it: while closed, callers wait in waiters;
 * opening it resumes them, and the two lists are swapped so none is reallocated.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewDrawingHost {
    public final Object lock = new Object();
    public boolean open = true;
    /** The continuations waiting for the latch to open. */
    public ArrayList waiters = new ArrayList();
    public ArrayList spare = new ArrayList();
}
