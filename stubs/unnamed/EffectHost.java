/*
 * Stand-in for the owner of effect registrations: the runner their tasks go to, or the source
 * that supplies one.
 */
package unnamed;

public final class EffectHost {
    public TaskRunner runner;
    public TaskRunnerSource runnerSource;
}
