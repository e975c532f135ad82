/*
 * Where the connection to the privileged helper service stands, as ShizukuManager publishes it.
 */
package unnamed;

public enum ConnectionState {
    SHIZUKU_NOT_RUNNING,
    PERMISSION_REQUIRED,
    PERMISSION_DENIED,
    BINDING,
    CONNECTED,
    ERROR,
    STOPPED
}
