/*
 * SKELETON
 */
package unnamed;

public class yl0 {
}
