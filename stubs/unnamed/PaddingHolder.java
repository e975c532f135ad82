/*
 * SKELETON
 */
package unnamed;

public class PaddingHolder {
}
