/*
 * Stand-in for Compose's LayoutNode: an emitted layout node shown as an Android LinearLayout that stacks its children (across for a row policy); its modifier chain is applied to that view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LayoutNode {
    // the context new nodes build their views in; the host sets it before composing
    public static Context hostContext;
    public static final Function0 FACTORY = new Function0() {
        @Override
        public Object invoke() {
            return new LayoutNode(hostContext);
        }
    };

    // A measure policy that lays its children out across implements this.
    public interface RowPolicy {
    }

    public final LinearLayout view;
    public Object policy;
    public IntrinsicPolicy measurePolicy;
    public Modifier2 modifier;
    public Object localMap;
    public int compositeKeyHash;
    public LayoutNode lookaheadRoot;
    public final MeasureScope measureScope = new MeasureScope();
    public final LayoutNodeLayoutDelegate.Holder layoutState = new LayoutNodeLayoutDelegate.Holder(this);
    public LayoutState state = LayoutState.Idle;
    public SwitchBackend owner;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public LayoutNode(Context context) {
        this.view = new LinearLayout(context);
        this.view.setOrientation(LinearLayout.VERTICAL);
        this.view.setTag(this);
    }

    private static View viewOf(Object child) {
        return child instanceof LayoutNode ? ((LayoutNode) child).view : (View) child;
    }

    public void insertAt(int index, Object child) {
        View childView = viewOf(child);
        if (childView.getParent() instanceof ViewGroup) {
            ((ViewGroup) childView.getParent()).removeView(childView);
        }
        view.addView(childView, Math.min(index, view.getChildCount()));
    }

    public void removeAt(int index, int count) {
        view.removeViews(index, count);
    }

    public void move(int from, int to, int count) {
        View[] moved = new View[count];
        for (int i = 0; i < count; i++) {
            moved[i] = view.getChildAt(from + i);
        }
        view.removeViews(from, count);
        int target = to > from ? to - count : to;
        for (int i = 0; i < count; i++) {
            view.addView(moved[i], target + i);
        }
    }

    public void clearChildren() {
        view.removeAllViews();
    }

    public void setMeasurePolicy(Object policy) {
        this.policy = policy;
        if (policy instanceof IntrinsicPolicy) {
            this.measurePolicy = (IntrinsicPolicy) policy;
        }
        view.setOrientation(policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    // Resets what the previous modifier set on the view, then lets each element apply itself.
    public void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setBackground(null);
        view.setPadding(0, 0, 0, 0);
        if (modifier != null) {
            modifier.apply(new Function2() {
                @Override
                public Object invoke(Object ignored, Object element) {
                    ((Modifier2) element).applyTo(view);
                    return null;
                }
            }, null);
        }
    }

    public void setLocalMap(Object locals) {
        this.localMap = locals;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public boolean isAttached() {
        return view.isAttachedToWindow();
    }

    // the child layout nodes, in order
    public ReferenceArray children() {
        ReferenceArray list = new ReferenceArray(new Object[16]);
        for (int i = 0; i < view.getChildCount(); i++) {
            Object tag = view.getChildAt(i).getTag();
            if (tag instanceof LayoutNode) {
                list.add(tag);
            }
        }
        return list;
    }

    public ReferenceArray lookahead() {
        return children();
    }

    public void invalidateLayer() {
        view.invalidate();
    }

    public SwitchBackend requireOwner() {
        if (owner == null) {
            throw new IllegalStateException("LayoutNode is not attached to an owner");
        }
        return owner;
    }
}
