/*
 * SKELETON
 */
package unnamed;

public interface ClassContainer {
}
