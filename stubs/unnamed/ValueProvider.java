/*
 * SHELL
 */
package unnamed;

public class ValueProvider {
}
