/*
 * SKELETON
 */
package unnamed;

public class SemanticsConfig {
}
