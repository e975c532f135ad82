/*
 * Stand-in for Compose's PaddingValues: the room kept free inside a component.
 */
package unnamed;

public interface Padding {
}
