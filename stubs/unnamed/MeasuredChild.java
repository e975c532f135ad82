/*
 * Stand-in for a measured child that a placement block places.
 */
package unnamed;

public class MeasuredChild {
    /** Packed x and y of its last placement. */
    public long position;
}
