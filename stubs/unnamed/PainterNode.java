/*
 * SKELETON
 */
package unnamed;

public class PainterNode {
}
