/*
 * Where Logger.log hands a stamped line; the app's sinks pass it on to Logger.writeInfo.
 */
package unnamed;

public interface LogSink {
    void write(String line);
}
