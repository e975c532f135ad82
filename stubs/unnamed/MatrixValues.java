/*
 * SKELETON
 */
package unnamed;

public class MatrixValues {
}
