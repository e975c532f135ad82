/*
 * SHELL
 */
package unnamed;

public class BorderElement {
}
