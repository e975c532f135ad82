/*
 * SKELETON
 */
package unnamed;

public interface md1 {
}
