/*
 * Stand-in for Material3's LocalContentColor: the colour content takes, black unless provided.
 */
package unnamed;

public final class ContentColorKt {
    public static final LocalProvider LOCAL_CONTENT_COLOR = new LocalProvider(() -> new BoxedColor(BoxedColor.b), (byte) 1);

    private ContentColorKt() {
    }
}
