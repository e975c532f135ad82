/*
 * SKELETON
 */
package unnamed;

public class AspectRatioNode {
}
