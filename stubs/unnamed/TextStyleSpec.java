/*
 * SHELL
 */
package unnamed;

public class TextStyleSpec {
}
