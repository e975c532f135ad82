/*
 * SKELETON
 */
package unnamed;

public class CallHolder {
}
