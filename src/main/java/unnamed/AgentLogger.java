/*
 * Log sink of the Shizuku connection.
 */
package unnamed;

public interface AgentLogger {
    void info(String message);
}
