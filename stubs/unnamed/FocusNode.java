/*
 * Stand-in for a focus-properties modifier node: whether it clears or merges the properties below
 * it, and how it applies its own to the focus properties being gathered.
 */
package unnamed;

public interface FocusNode {
    boolean clearsDescendants();

    boolean mergesDescendants();

    void applyTo(FocusEvent properties);
}
