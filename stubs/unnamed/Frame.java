/*
 * Stand-in for the content frame whose owner node holds the lazy nodes.
 */
package unnamed;

public final class Frame {
    public final Node owner;

    public Frame(Node owner) {
        this.owner = owner;
    }
}
