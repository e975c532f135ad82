/*
 * SKELETON
 */
package unnamed;

public class MeasureScope {
}
