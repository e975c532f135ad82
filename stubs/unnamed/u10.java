/*
 * SKELETON
 */
package unnamed;

public class u10 {
}
