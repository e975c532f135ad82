/*
 * SKELETON
 */
package unnamed;

public class PackedWindow {
}
