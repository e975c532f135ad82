/*
 * SKELETON
 */
package unnamed;

public class CoroutineOwner {
}
