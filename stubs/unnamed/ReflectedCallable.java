/*
 * SKELETON
 */
package unnamed;

public interface ReflectedCallable {
}
