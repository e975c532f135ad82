/*
 * SKELETON
 */
package unnamed;

public class MeasuringScope {
}
