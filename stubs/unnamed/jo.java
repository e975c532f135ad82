/*
 * SKELETON
 */
package unnamed;

public class jo {
}
