/*
 * SKELETON
 */
package unnamed;

public class MeasuredBox {
}
