/*
 * SHELL
 */
package unnamed;

public class OptionValue {
}
