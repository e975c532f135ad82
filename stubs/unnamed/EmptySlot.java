/*
 * SHELL
 */
package unnamed;

public class EmptySlot {
}
