/*
 * Stand-in for kotlinx's ReadonlyStateFlow: a state flow's value and the job that feeds it.
 */
package unnamed;

public final class k01 {
    public final MutableStateFlow state;
    public final gd1 job;

    public k01(MutableStateFlow state, gd1 job) {
        this.state = state;
        this.job = job;
    }
}
