/*
 * Stand-in for a listener (obfuscated) registered in an lm1's listener list (type only).
 */
package unnamed;

public class DispatcherListener {
}
