/*
 * SKELETON
 */
package unnamed;

public class SizeUtils {
}
