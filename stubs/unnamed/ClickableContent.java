/*
 * SHELL
 */
package unnamed;

public interface ClickableContent {
}
