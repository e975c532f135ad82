/*
 * SKELETON
 */
package unnamed;

public class ib0 {
}
