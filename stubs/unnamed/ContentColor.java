/*
 * Stand-in for Compose's TextSelectionColors: the colour of the selection handles and of the
 * selected text's background; equal by value.
 */
package unnamed;

public final class ContentColor {
    public final long handleColor;
    public final long backgroundColor;

    public ContentColor(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentColor && ((ContentColor) other).handleColor == handleColor
                && ((ContentColor) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
