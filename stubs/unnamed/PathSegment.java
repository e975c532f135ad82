/*
 * SKELETON
 */
package unnamed;

public class PathSegment {
}
