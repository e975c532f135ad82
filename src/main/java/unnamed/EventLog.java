/*
 * Log sink of the call bridge: routine events and warnings.
 */
package unnamed;

public interface EventLog {
    void log(String message);

    void warn(String message);
}
