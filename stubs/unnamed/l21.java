/*
 * SKELETON
 */
package unnamed;

public class l21 {
}
