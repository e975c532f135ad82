/*
 * Stand-in for a scrollable's configuration: the axis it scrolls along.
 */
package unnamed;

public final class ScrollConfig {
    public final Axis axis;

    public ScrollConfig(Axis axis) {
        this.axis = axis;
    }
}
