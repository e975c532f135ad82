/*
 * SKELETON
 */
package unnamed;

public class ValueFormatter {
}
