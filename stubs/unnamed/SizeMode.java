/*
 * SKELETON
 */
package unnamed;

public class SizeMode {
}
