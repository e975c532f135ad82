/*
 * SHELL
 */
package unnamed;

public class InteractionState {
}
