/*
 * SKELETON
 */
package unnamed;

public class MeasurableChild {
}
