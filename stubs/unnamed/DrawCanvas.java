/*
 * SKELETON
 */
package unnamed;

public class DrawCanvas {
}
