/*
 * SKELETON
 */
package unnamed;

public class FunctionReference {
}
