/*
 * SKELETON
 */
package unnamed;

public class qa0 {
}
