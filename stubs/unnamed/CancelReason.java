/*
 * SKELETON
 */
package unnamed;

public class CancelReason {
}
