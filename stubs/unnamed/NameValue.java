/*
 * SHELL
 */
package unnamed;

public class NameValue {
}
