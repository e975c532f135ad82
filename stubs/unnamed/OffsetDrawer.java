/*
 * SKELETON
 */
package unnamed;

public class OffsetDrawer {
}
