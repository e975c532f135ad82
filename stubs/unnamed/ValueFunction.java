/*
 * Stand-in for Kotlin's one-argument function type under another name (see Function1).
 */
package unnamed;

public interface ValueFunction extends Function1 {
}
