/*
 * SKELETON
 */
package unnamed;

public class ContinuationHelper {
}
