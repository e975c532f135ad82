/*
 * Stand-in for a runner's life-cycle states.
 */
package unnamed;

public enum RunnerState {
    ShutDown
}
