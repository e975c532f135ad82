/*
 * Stand-in for kotlinx's CoroutineStart.
 */
package unnamed;

public enum wp {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
