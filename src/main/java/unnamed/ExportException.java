/*
 * Raised when the exported settings cannot be written; the message names the file and the cause.
 */
package unnamed;

public final class ExportException extends RuntimeException {
    public ExportException(String message) {
        super(message);
    }
}
