/*
 * Stand-in for a link of a listener chain and the value it carries.
 */
package unnamed;

public final class ChainNode {
    public final ListenerChain chain;
    public final Object value;

    public ChainNode(ListenerChain chain, Object value) {
        this.chain = chain;
        this.value = value;
    }
}
