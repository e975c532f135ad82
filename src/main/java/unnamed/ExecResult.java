/*
 * How a command run without a shell ended: its exit code and what it printed.
 */
package unnamed;

public final class ExecResult {
    public final int exitCode;
    public final String output;

    public ExecResult(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }
}
