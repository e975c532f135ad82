/*
 * SKELETON
 */
package unnamed;

public class xq0 {
}
