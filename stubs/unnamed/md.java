/*
 * SKELETON
 */
package unnamed;

public class md {
}
