/*
 * Thrown when the selected SIP stack is none that this build can start.
 */
package unnamed;

public final class UnexpectedStackException extends RuntimeException {
    public UnexpectedStackException() {
        super("unexpected SIP stack");
    }
}
