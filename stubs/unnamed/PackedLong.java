/*
 * SKELETON
 */
package unnamed;

public class PackedLong {
}
