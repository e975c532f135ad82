/*
 * SKELETON
 */
package unnamed;

public class e40 {
}
