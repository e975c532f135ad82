/*
 * SKELETON
 */
package unnamed;

public class PlatformCanvas {
}
