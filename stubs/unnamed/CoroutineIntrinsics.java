/*
 * SKELETON
 */
package unnamed;

public class CoroutineIntrinsics {
}
