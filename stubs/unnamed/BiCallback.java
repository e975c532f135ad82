/*
 * Stand-in for a Kotlin two-argument function type under the name some callers use; it is a
 * Function2.
 */
package unnamed;

public interface BiCallback extends Function2 {
}
