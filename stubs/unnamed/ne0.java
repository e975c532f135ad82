/*
 * SKELETON
 */
package unnamed;

public class ne0 {
}
