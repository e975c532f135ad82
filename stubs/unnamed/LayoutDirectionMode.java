/*
 * SHELL
 */
package unnamed;

public class LayoutDirectionMode {
}
