/*
 * SKELETON
 */
package unnamed;

public class PlatformRandom {
}
