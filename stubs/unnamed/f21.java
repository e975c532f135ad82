/*
 * SKELETON
 */
package unnamed;

public class f21 {
}
