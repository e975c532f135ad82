/*
 * SHELL
 */
package unnamed;

public class ThumbElement {
}
