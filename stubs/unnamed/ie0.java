/*
 * SKELETON
 */
package unnamed;

public class ie0 {
}
