/*
 * SHELL
 */
package unnamed;

public class IconToken {
}
