/*
 * SKELETON
 */
package unnamed;

public class DurationMath {
}
