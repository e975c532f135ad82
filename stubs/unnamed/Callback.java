/*
 * SKELETON
 */
package unnamed;

public interface Callback {
}
