/*
 * Stand-in for Compose's InteractionSource: where a component's interactions (press, focus) are
 * reported; components here report none.
 */
package unnamed;

public interface Interaction {
}
