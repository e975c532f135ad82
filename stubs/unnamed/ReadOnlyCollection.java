/*
 * SKELETON
 */
package unnamed;

public class ReadOnlyCollection {
}
