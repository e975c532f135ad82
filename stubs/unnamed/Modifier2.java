/*
 * SKELETON
 */
package unnamed;

public interface Modifier2 {
}
