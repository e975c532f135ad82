/*
 * SHELL
 */
package unnamed;

public class TextDispatcher {
}
