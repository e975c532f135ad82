/*
 * SKELETON
 */
package unnamed;

public class s31 {
}
