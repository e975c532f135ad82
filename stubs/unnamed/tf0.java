/*
 * SKELETON
 */
package unnamed;

public class tf0 {
}
