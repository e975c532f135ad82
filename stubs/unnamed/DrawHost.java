/*
 * SKELETON
 */
package unnamed;

public class DrawHost {
}
