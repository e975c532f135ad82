/*
 * Stand-in for the context a deferred Operation runs in (Compose's OperationErrorContext).
 */
package unnamed;

public interface InvokeMap {
}
