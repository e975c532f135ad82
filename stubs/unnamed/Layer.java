/*
 * Stand-in for a drawing layer in a draw list: its z index and order key.
 */
package unnamed;

public class Layer {
    public float z;
    public long order;

    public float zIndex() {
        return z;
    }

    public long sortKey() {
        return order;
    }
}
