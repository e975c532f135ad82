/*
 * SKELETON
 */
package unnamed;

public class HitTestResult {
}
