/*
 * A settings file that cannot be imported; the message names the first problem found.
 */
package unnamed;

public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
