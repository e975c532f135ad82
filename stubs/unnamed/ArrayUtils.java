/*
 * SKELETON
 */
package unnamed;

public class ArrayUtils {
}
