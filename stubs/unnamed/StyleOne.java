/*
 * SHELL
 */
package unnamed;

public class StyleOne {
}
