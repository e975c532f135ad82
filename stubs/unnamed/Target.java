/*
 * Stand-in for Compose's text layout target a measure task runs for.
 */
package unnamed;

public class Target {
}
