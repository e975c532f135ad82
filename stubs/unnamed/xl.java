/*
 * SKELETON
 */
package unnamed;

public class xl {
}
