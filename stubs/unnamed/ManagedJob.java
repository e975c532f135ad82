/*
 * SKELETON
 */
package unnamed;

public interface ManagedJob {
}
