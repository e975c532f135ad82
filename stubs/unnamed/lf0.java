/*
 * SKELETON
 */
package unnamed;

public class lf0 {
}
