/*
 * SKELETON
 */
package unnamed;

public class Target {
}
