/*
 * SKELETON
 */
package unnamed;

public class h21 {
}
