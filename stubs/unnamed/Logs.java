/*
 * SHELL
 */
package unnamed;

public class Logs {
}
