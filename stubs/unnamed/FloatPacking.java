/*
 * SKELETON
 */
package unnamed;

public class FloatPacking {
}
