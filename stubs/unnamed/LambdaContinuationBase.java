/*
 * SKELETON
 */
package unnamed;

public class LambdaContinuationBase {
}
