/*
 * SKELETON
 */
package unnamed;

public class sp {
}
