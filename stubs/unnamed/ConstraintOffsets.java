/*
 * SKELETON
 */
package unnamed;

public class ConstraintOffsets {
}
