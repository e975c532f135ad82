/*
 * Stand-in for Compose's LayoutNode as its node setters and modifier nodes see it: its modifier
 * and its chain of modifier nodes, composition locals and the density, layout direction and view
 * configuration read from them, measure strategy, parent and owning view. Requests to measure or
 * redraw go to the owning view (no measure or draw engine is written).
 */
package unnamed;

import android.view.View;

public final class LayoutTreeNode implements NodeHandle {
    public Modifier2 modifier;
    public final ModifierNodeList nodes = new ModifierNodeList();
    public LocalValues localValues;
    /** The density (Compose's LayoutNode.density). */
    public Density A;
    public LayoutDirectionMode layoutDirection;
    public ViewSettings viewSettings;
    public MeasureStrategy measureStrategy;
    public LayoutTreeNode parent;
    /** The view this node is shown in, when it has one. */
    public View ownerView;

    public void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
    }

    public void setDensity(ScreenDensity density) {
        this.A = (Density) density;
    }

    public void setViewSettings(ViewSettings viewSettings) {
        this.viewSettings = viewSettings;
    }

    public void setMeasureStrategy(MeasureStrategy measureStrategy) {
        this.measureStrategy = measureStrategy;
        requestRemeasure();
    }

    public LayoutTreeNode getParentNode() {
        return parent;
    }

    public void requestRemeasure() {
        if (ownerView != null) {
            ownerView.requestLayout();
        }
    }

    public void invalidateLayer() {
        if (ownerView != null) {
            ownerView.invalidate();
        }
    }

    public void invalidateLayers() {
        invalidateLayer();
    }
}
