/*
 * SKELETON
 */
package unnamed;

public class NativeCanvas {
}
