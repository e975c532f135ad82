/*
 * SKELETON
 */
package unnamed;

public class ea0 {
}
