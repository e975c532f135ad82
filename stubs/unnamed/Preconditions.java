/*
 * SKELETON
 */
package unnamed;

public class Preconditions {
}
