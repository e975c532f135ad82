/*
 * SHELL
 */
package unnamed;

public class BackgroundModifiers {
}
