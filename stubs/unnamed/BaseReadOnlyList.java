/*
 * SKELETON
 */
package unnamed;

public class BaseReadOnlyList {
}
