/*
 * Stand-in for a Compose offset provider lambda: gives the current packed offset when asked.
 */
package unnamed;

public interface ClickAction {
    long current();
}
