/*
 * SHELL
 */
package unnamed;

public class SlotWrapper {
}
