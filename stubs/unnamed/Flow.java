/*
 * Stand-in for kotlinx's Flow: a cold stream of values collected by suspension.
 */
package unnamed;

public interface Flow {
}
