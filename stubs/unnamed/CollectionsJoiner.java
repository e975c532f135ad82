/*
 * SKELETON
 */
package unnamed;

public class CollectionsJoiner {
}
