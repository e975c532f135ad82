/*
 * SKELETON
 */
package unnamed;

public class ScaffoldPlacement {
}
