/*
 * SHELL
 */
package unnamed;

public class ThemeInfo {
}
