/*
 * SHELL
 */
package unnamed;

public class BrushModifier {
}
