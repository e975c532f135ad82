/*
 * SKELETON
 */
package unnamed;

public class PendingAction {
}
