/*
 * SKELETON
 */
package unnamed;

public class IntPairUtils {
}
