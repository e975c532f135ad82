/*
 * Stand-in for Compose's SecureFlagPolicy: whether a popup window takes the secure flag from its
 * parent, always sets it or never does.
 */
package unnamed;

public enum WindowSecurity {
    Inherit,
    SecureOn,
    SecureOff
}
