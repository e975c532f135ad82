/*
 * SKELETON
 */
package unnamed;

public class x10 {
}
