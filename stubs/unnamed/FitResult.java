/*
 * SKELETON
 */
package unnamed;

public class FitResult {
}
