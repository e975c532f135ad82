/*
 * Stand-in for the holder of a text's inline content callbacks, remembered across passes.
 */
package unnamed;

public final class InlineContentCallbackHolder {
    public Object callbacks;
}
