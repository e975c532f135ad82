/*
 * Stand-in for Compose's FocusPropertiesImpl: focus properties gathered along a node chain.
 */
package unnamed;

public final class FocusState implements FocusEvent {
    public boolean isClearing;
    public boolean isMerging;
}
