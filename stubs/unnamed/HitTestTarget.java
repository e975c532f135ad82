/*
 * SKELETON
 */
package unnamed;

public class HitTestTarget {
}
