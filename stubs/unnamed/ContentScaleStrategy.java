/*
 * SHELL
 */
package unnamed;

public class ContentScaleStrategy {
}
