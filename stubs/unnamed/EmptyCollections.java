/*
 * SKELETON
 */
package unnamed;

public class EmptyCollections {
}
