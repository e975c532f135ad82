/*
 * Stand-in for an owner that result listeners are bound to.
 */
package unnamed;

public interface StateOwner {
}
