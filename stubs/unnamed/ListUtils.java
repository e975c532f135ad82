/*
 * SKELETON
 */
package unnamed;

public class ListUtils {
}
