/*
 * A LogSink (kind 15): passes the stamped line on to Logger's standard sink, Android's log.
 */
package unnamed;

public final class NoArgLambda implements LogSink {
    public final byte kind;

    public NoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void write(String line) {
        Logger.writeInfo(line);
    }
}
