/*
 * SHELL
 */
package unnamed;

public class IconSlot {
}
