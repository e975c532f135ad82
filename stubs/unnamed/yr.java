/*
 * SKELETON
 */
package unnamed;

public class yr {
}
