/*
 * SHELL
 */
package unnamed;

public class LayoutDefaults {
}
