/*
 * SKELETON
 */
package unnamed;

public class b5 {
}
