/*
 * SKELETON
 */
package unnamed;

public class ii0 {
}
