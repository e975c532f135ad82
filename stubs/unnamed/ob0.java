/*
 * SKELETON
 */
package unnamed;

public class ob0 {
}
