/*
 * SKELETON
 */
package unnamed;

public class PackedSize {
}
