/*
 * SKELETON
 */
package unnamed;

public class MutationCancellation {
}
