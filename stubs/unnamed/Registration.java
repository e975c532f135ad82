/*
 * Stand-in for an effect registration: its task, the chain of listeners it feeds, and the helper
 * it registered with while active.
 */
package unnamed;

public final class Registration {
    public final Runnable task;
    public final ListenerChain listeners;
    public final TelecomHelper helper;
    private volatile boolean active = true;

    public Registration(Runnable task, ListenerChain listeners, TelecomHelper helper) {
        this.task = task;
        this.listeners = listeners;
        this.helper = helper;
    }

    public boolean isActive() {
        return active;
    }
}
