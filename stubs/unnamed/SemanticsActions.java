/*
 * Stand-in for Compose's SemanticsActions keys used here (e: ScrollBy).
 */
package unnamed;

public final class SemanticsActions {
    public static final SemanticsPropertyKey SCROLL_BY = new SemanticsPropertyKey("ScrollBy");

    private SemanticsActions() {
    }
}
