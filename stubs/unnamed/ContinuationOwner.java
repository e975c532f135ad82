/*
 * SKELETON
 */
package unnamed;

public class ContinuationOwner {
}
