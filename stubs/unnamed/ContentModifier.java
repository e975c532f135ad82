/*
 * SKELETON
 */
package unnamed;

public class ContentModifier {
}
