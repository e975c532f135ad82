/*
 * Stand-in for kotlinx's CoroutineExceptionHandler: the context element told about failures that
 * no parent job handles.
 */
package unnamed;

public interface ExceptionHandler extends ContextElement {
    ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
