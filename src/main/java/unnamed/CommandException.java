/*
 * A request that cannot be carried out as sent; its message is the text the operator gets back.
 */
package unnamed;

public final class CommandException extends RuntimeException {
    public CommandException(String message) {
        super(message);
    }
}
