/*
 * Stand-in for the callback handed each lazy node with the parameters it was made for.
 */
package unnamed;

public interface NodeCallback {
    void invoke(LazyNode node, Lambda3 parameters);
}
