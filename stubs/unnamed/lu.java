/*
 * SKELETON
 */
package unnamed;

public class lu {
}
