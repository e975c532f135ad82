/*
 * SKELETON
 */
package unnamed;

public class dx0 {
}
