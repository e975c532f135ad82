/*
 * SKELETON
 */
package unnamed;

public class CallUtils {
}
