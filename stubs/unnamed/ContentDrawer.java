/*
 * Stand-in for Compose's ContentDrawScope: a draw scope that can draw the node's own content.
 */
package unnamed;

public abstract class ContentDrawer extends Drawer {
    public abstract void drawContent();
}
