/*
 * SKELETON
 */
package unnamed;

public class sl0 {
}
