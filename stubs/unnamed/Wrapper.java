/*
 * SKELETON
 */
package unnamed;

public class Wrapper {
}
