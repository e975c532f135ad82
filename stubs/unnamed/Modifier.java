/*
 * SHELL
 */
package unnamed;

public class Modifier {
}
