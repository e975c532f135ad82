/*
 * SKELETON
 */
package unnamed;

public class FlagTarget {
}
