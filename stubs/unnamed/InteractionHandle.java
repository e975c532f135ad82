/*
 * SKELETON
 */
package unnamed;

public class InteractionHandle {
}
