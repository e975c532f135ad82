/*
 * How a size spec fills its space.
 */
package unnamed;

public class SizeMode {
}
