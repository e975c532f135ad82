/*
 * SKELETON
 */
package unnamed;

public class Scope {
}
