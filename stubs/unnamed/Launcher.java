/*
 * SHELL
 */
package unnamed;

public class Launcher {
}
