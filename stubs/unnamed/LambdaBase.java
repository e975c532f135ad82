/*
 * SKELETON
 */
package unnamed;

public class LambdaBase {
}
