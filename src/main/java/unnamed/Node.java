/*
 * Base for nodes that copy themselves and attach to or detach from a view location, each returning
 * a boolean.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Node {
    public ArrayList children;

    public abstract Node copy();

    public abstract boolean attach(ViewLocation parameter);

    public abstract boolean detach(ViewLocation parameter);
}
