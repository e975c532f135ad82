/*
 * SHELL
 */
package unnamed;

public class Modifiers {
}
