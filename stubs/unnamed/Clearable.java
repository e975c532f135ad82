/*
 * SKELETON
 */
package unnamed;

public interface Clearable {
}
