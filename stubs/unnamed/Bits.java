/*
 * SKELETON
 */
package unnamed;

public class Bits {
}
