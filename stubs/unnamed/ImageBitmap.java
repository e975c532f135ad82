/*
 * SKELETON
 */
package unnamed;

public class ImageBitmap {
}
