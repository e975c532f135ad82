/*
 * Stand-in for kotlinx's FlowCollector: receives the values a flow emits.
 */
package unnamed;

public interface Emitter {
    Object emit(Object value, Continuation continuation);
}
