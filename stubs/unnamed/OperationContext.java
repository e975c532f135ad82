/*
 * Stand-in for Compose's OperationErrorContext: where an operation runs, for error reports.
 */
package unnamed;

public interface OperationContext {
}
