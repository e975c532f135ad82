/*
 * SHELL
 */
package unnamed;

public class TextLayoutParams {
}
