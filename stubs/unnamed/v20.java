/*
 * Stand-in for Compose's FontWeight: a weight from 100 to 900.
 */
package unnamed;

public final class v20 {
    public final int weight;

    public v20(int weight) {
        this.weight = weight;
    }
}
