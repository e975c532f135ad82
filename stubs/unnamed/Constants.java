/*
 * SHELL
 */
package unnamed;

public class Constants {
}
