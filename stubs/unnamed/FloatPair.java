/*
 * SKELETON
 */
package unnamed;

public class FloatPair {
}
