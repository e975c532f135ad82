/*
 * SKELETON
 */
package unnamed;

public class qu0 {
}
