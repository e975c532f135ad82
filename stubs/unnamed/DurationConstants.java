/*
 * SKELETON
 */
package unnamed;

public class DurationConstants {
}
