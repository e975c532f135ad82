/*
 * SKELETON
 */
package unnamed;

public class j2 {
}
