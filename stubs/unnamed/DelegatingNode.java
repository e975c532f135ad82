/*
 * SKELETON
 */
package unnamed;

public class DelegatingNode {
}
