/*
 * SKELETON
 */
package unnamed;

public class MutableValueHolder {
}
