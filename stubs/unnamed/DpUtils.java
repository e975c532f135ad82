/*
 * SKELETON
 */
package unnamed;

public class DpUtils {
}
