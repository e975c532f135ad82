/*
 * SKELETON
 */
package unnamed;

public class Matrices {
}
