/*
 * SKELETON
 */
package unnamed;

public class ReflectionAccess {
}
