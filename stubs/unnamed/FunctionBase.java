/*
 * SKELETON
 */
package unnamed;

public class FunctionBase {
}
