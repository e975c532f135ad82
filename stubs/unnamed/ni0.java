/*
 * SKELETON
 */
package unnamed;

public class ni0 {
}
