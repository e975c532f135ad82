/*
 * Stand-in for kotlinx's FlowCollector as a flow's collect sees it.
 */
package unnamed;

public interface FlowOwner extends Emitter {
}
