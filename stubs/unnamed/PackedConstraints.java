/*
 * SKELETON
 */
package unnamed;

public class PackedConstraints {
}
