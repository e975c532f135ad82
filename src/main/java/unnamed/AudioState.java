/*
 * A mutable quadruple. As GatewayManager's hold-grace state: first = the cellular side was ready
 * before, second = a hold is latched, third = the clock (a Thunk), fourth = when the grace period
 * started (Long) or null. As a readiness result: setup ready, call audio ready, the setup problem
 * and the overall not-ready detail.
 */
package unnamed;

public final class AudioState {
    public boolean first;
    public boolean second;
    public Object third;
    public Object fourth;

    public AudioState(Object third) {
        this.third = third;
    }

    public AudioState(boolean first, boolean second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
