/*
 * SKELETON
 */
package unnamed;

public class FunctionObject {
}
