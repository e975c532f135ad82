/*
 * SKELETON
 */
package unnamed;

public class SuspendTransformer {
}
