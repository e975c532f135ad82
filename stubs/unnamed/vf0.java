/*
 * SKELETON
 */
package unnamed;

public class vf0 {
}
