/*
 * SKELETON
 */
package unnamed;

public class Route {
}
