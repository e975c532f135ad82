/*
 * SKELETON
 */
package unnamed;

public class ConstraintsUtil {
}
