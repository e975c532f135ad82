/*
 * SHELL
 */
package unnamed;

public class WindowConfig {
}
