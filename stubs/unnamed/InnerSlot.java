/*
 * SHELL
 */
package unnamed;

public class InnerSlot {
}
