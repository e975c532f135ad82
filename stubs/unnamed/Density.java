/*
 * SKELETON
 */
package unnamed;

public interface Density {
}
