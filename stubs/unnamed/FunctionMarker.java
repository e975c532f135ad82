/*
 * Stand-in for Kotlin's Function marker interface.
 */
package unnamed;

public interface FunctionMarker {
}
