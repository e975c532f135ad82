/*
 * SKELETON
 */
package unnamed;

public class HitboxAnimation {
}
