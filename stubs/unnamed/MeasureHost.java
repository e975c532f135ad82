/*
 * SKELETON
 */
package unnamed;

public class MeasureHost {
}
