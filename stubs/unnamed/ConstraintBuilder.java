/*
 * SKELETON
 */
package unnamed;

public class ConstraintBuilder {
}
