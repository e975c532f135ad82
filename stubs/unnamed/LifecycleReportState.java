/*
 * Stand-in for the lifecycle runtime's version constant read as the report fragment is injected.
 */
package unnamed;

public final class LifecycleReportState {
    public static final int version = 1;

    private LifecycleReportState() {
    }
}
