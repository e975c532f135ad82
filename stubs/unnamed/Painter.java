/*
 * Stand-in for Compose's Painter: something drawable with an intrinsic size (packed floats).
 */
package unnamed;

public abstract class Painter {
    public abstract long getIntrinsicSize();
}
