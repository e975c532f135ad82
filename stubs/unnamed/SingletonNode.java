/*
 * SKELETON
 */
package unnamed;

public class SingletonNode {
}
