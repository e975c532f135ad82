/*
 * SHELL
 */
package unnamed;

public class DisplayItem {
}
