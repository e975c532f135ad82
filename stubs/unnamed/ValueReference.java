/*
 * SHELL
 */
package unnamed;

public class ValueReference {
}
