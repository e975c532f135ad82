/*
 * SKELETON
 */
package unnamed;

public class HitDistances {
}
