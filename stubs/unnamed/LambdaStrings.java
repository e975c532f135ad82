/*
 * SKELETON
 */
package unnamed;

public class LambdaStrings {
}
