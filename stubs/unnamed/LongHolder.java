/*
 * SKELETON
 */
package unnamed;

public class LongHolder {
}
