/*
 * SKELETON
 */
package unnamed;

public class PatternHolder {
}
