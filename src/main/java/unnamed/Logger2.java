/*
 * Where a SIP stack writes its log lines: plain information and errors with an optional cause.
 */
package unnamed;

public interface Logger2 {
    void info(String message);

    void error(String message, Throwable error);
}
