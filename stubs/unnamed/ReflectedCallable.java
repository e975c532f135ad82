/*
 * Stand-in for Kotlin's KCallable: a callable that reflection can describe.
 */
package unnamed;

public interface ReflectedCallable {
}
