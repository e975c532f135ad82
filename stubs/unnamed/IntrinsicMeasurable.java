/*
 * SKELETON
 */
package unnamed;

public class IntrinsicMeasurable {
}
