/*
 * SKELETON
 */
package unnamed;

public class PaletteColors {
}
