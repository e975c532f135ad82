/*
 * Stand-in for the interaction source a basic text field is given.
 */
package unnamed;

public final class ContentScaleStrategy {
}
