/*
 * SKELETON
 */
package unnamed;

public class Rect4f {
}
