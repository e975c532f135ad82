/*
 * Stand-in for Compose's CacheDrawScope: the size being drawn (bounds) and the draw content chosen
 * for it (layoutContent records it and returns it as the draw result).
 */
package unnamed;

public class ContentScope {
    public final DrawContext bounds = new DrawContext();
    public ContentModifier content;

    public Object layoutContent(ContentModifier content) {
        this.content = content;
        return content;
    }
}
