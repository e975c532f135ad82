/*
 * SHELL
 */
package unnamed;

public interface OverlayContent {
}
