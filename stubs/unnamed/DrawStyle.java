/*
 * Stand-in for Compose's DrawStyle: how a shape is painted (fill or stroke).
 */
package unnamed;

public abstract class DrawStyle {
}
