/*
 * SKELETON
 */
package unnamed;

public class ConstantTable {
}
