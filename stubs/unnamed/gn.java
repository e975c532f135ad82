/*
 * SKELETON
 */
package unnamed;

public class gn {
}
