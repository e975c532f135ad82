/*
 * Raised when a mode outside the known AudioRoutingMode constants is met.
 */
package unnamed;

public final class UnknownMethodException extends RuntimeException {
}
