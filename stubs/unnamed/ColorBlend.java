/*
 * SHELL
 */
package unnamed;

public class ColorBlend {
}
