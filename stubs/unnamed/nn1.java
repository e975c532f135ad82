/*
 * SKELETON
 */
package unnamed;

public class nn1 {
}
