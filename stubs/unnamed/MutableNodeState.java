/*
 * Stand-in for the modifier node of Compose's text layout element (TextStringSimpleNode): the
 * text, its style, font resolver target, line limits and width bounds, the text shown in place of
 * it (substitution), the last layout result, and the layout cache made on first use.
 */
package unnamed;

public final class MutableNodeState extends NodeState {
    public String label;
    public Route route;
    public Target target;
    public int maxCount;
    public boolean multiline;
    public int minWidth;
    public int maxWidth;
    public Object substitution;
    public Object layoutResult;
    private LayoutCache layoutCache;

    public LayoutCache getLayoutCache() {
        if (layoutCache == null) {
            layoutCache = new LayoutCache(LayoutDirection.Ltr, route, ThemeTokens2.DENSITY, target);
        }
        return layoutCache;
    }
}
