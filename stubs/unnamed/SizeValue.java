/*
 * SKELETON
 */
package unnamed;

public class SizeValue {
}
