/*
 * SKELETON
 */
package unnamed;

public class ku {
}
