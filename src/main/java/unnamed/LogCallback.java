/*
 * A LogSink (kind 15): passes the stamped line on to Logger's standard sink, Android's log.
 */
package unnamed;

public final class LogCallback implements LogSink {
    public final byte kind;

    public LogCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void write(String line) {
        Logger.writeInfo(line);
    }
}
