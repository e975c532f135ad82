/*
 * SKELETON
 */
package unnamed;

public class DecayCurve {
}
