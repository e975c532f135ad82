/*
 * SKELETON
 */
package unnamed;

public class CopyableMap {
}
