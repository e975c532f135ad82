/*
 * Stand-in for kotlinx's ReadonlyStateFlow: a state flow's value and the job that feeds it.
 */
package unnamed;

public final class ReadonlyStateFlow {
    public final MutableStateFlow state;
    public final StandaloneCoroutine job;

    public ReadonlyStateFlow(MutableStateFlow state, StandaloneCoroutine job) {
        this.state = state;
        this.job = job;
    }
}
