/*
 * SKELETON
 */
package unnamed;

public class gb {
}
