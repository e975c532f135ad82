/*
 * The log a SIP stack writes to: kind 1 the built-in stack ("sip: " lines), kind 0 pjsua2
 * ("pjsua2: " lines). Errors go to Logger's warnings with their throwable.
 */
package unnamed;

public final class Attribution implements Logger2 {
    public final byte kind;

    public Attribution(byte kind) {
        this.kind = kind;
    }

    private String prefix() {
        return kind == 1 ? "sip: " : "pjsua2: ";
    }

    @Override
    public void info(String message) {
        Logger.log(prefix() + message);
    }

    @Override
    public void error(String message, Throwable error) {
        Logger.warn(prefix() + message, error);
    }
}
