/*
 * SHELL
 */
package unnamed;

public class WindowInfo {
}
