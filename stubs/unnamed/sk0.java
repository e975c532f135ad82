/*
 * SKELETON
 */
package unnamed;

public class sk0 {
}
