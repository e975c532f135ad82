/*
 * SKELETON
 */
package unnamed;

public class ze0 {
}
