/*
 * SKELETON
 */
package unnamed;

public class MultiContentPolicy {
}
