/*
 * Creates two shared style objects at class load: a default local provider built from a factory,
 * and an empty marker.
 */
package unnamed;

public abstract class SpanStyles {
    public static final LocalProvider defaultStyle;
    public static final EmptyMarker emptyStyle;

    static {
        DefaultLocalProvider factory = new DefaultLocalProvider((byte) 17);
        defaultStyle = new LocalProvider(factory, (byte) 1);

        emptyStyle = new EmptyMarker();
    }
}
