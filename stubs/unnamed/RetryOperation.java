/*
 * SKELETON
 */
package unnamed;

public class RetryOperation {
}
