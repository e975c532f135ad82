/*
 * Stand-in for kotlinx's Flow: collect hands each value it produces to the collector, suspending
 * while it waits.
 */
package unnamed;

public interface FlowSource {
    Object collect(FlowOwner collector, Continuation continuation);
}
