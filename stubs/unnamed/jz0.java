/*
 * SKELETON
 */
package unnamed;

public interface jz0 {
}
