/*
 * Stand-in for a task that delivers a chain node to the chain's listeners, then leaves the chain.
 */
package unnamed;

public final class ChainTask implements Runnable {
    public final ListenerChain chain;
    public final ChainNode node;

    public ChainTask(ListenerChain chain, ChainNode node) {
        this.chain = chain;
        this.node = node;
    }

    @Override
    public void run() {
        chain.items.remove(this);
    }
}
