/*
 * SHELL
 */
package unnamed;

public class TransformedText {
}
