/*
 * SKELETON
 */
package unnamed;

public interface SemanticsSource {
}
