/*
 * A context element told about a coroutine failure before the exception handlers see it.
 */
package unnamed;

public interface ErrorHandler extends ContextElement {
    ContextKey KEY = new ContextKey() {
    };
}
