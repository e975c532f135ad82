/*
 * Base for nodes that copy themselves and attach to or detach from a view location, each returning
 * a boolean.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Node {
    public ArrayList children;
    /** The lazily created table of this owner's lazy nodes, keyed by their parameters. */
    public Table lazyNodes;

    public abstract Node copy();

    public abstract boolean attach(ViewLocation parameter);

    public abstract boolean detach(ViewLocation parameter);
}
