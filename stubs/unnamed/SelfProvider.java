/*
 * SKELETON
 */
package unnamed;

public interface SelfProvider {
}
