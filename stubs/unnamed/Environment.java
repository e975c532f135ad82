/*
 * SKELETON
 */
package unnamed;

public class Environment {
}
