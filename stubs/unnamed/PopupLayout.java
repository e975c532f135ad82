/*
 * Stand-in for Compose's PopupLayout: the view a popup's content is composed into, shown in an
 * Android PopupWindow over the activity. Its position comes from the position provider, given the
 * anchor's bounds on screen (the composing view's), the screen size and the content size; the
 * popup's own composition is started by setContent and ended by dismiss.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.UUID;

public final class PopupLayout extends FrameLayout {
    public final View composeView;
    public final Density density;
    public final UUID popupId;
    public final PopupWindow window;
    public Function0 onDismiss;
    public PopupOptions options;
    public String testTag;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public ScrollDeltaCalculator positionProvider;
    public SizeValue popupContentSize;
    public SampleSource parentCoordinates;
    public Composition composition;

    public PopupLayout(Function0 onDismiss, PopupOptions options, String testTag, View composeView, Density density,
            ScrollDeltaCalculator positionProvider, UUID popupId, boolean secure) {
        super(composeView.getContext());
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                options == null || options.focusable);
        this.window.setOutsideTouchable(options == null || options.dismissOnClickOutside);
        this.window.setOnDismissListener(() -> {
            if (this.onDismiss != null) {
                this.onDismiss.invoke();
            }
        });
    }

    // Composes content into this view; the parent context's locals are not carried over.
    public void setContent(CompositionContext parent, ComposableBlock content) {
        LayoutNode root = new LayoutNode(getContext());
        addView(root.view);
        this.composition = new Composition(root);
        this.composition.setContent(content);
    }

    public void show() {
        long position = calculatePosition();
        this.window.showAtLocation(this.composeView, Gravity.NO_GRAVITY, (int) (position >> 32), (int) position);
    }

    public void updateParameters(Function0 onDismiss, PopupOptions options, String testTag, LayoutDirection layoutDirection) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    public void setPositionProvider(ScrollDeltaCalculator positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void setPopupContentSize_fhxjrPA(SizeValue size) {
        this.popupContentSize = size;
    }

    public void updateParent(SampleSource coordinates) {
        this.parentCoordinates = coordinates;
        updatePosition();
    }

    public void updatePosition() {
        if (this.window.isShowing()) {
            long position = calculatePosition();
            this.window.update((int) (position >> 32), (int) position, -1, -1);
        }
    }

    public void dismiss() {
        this.window.setOnDismissListener(null);
        this.window.dismiss();
        if (this.composition != null) {
            this.composition.dispose();
        }
    }

    // The popup's packed x/y on screen.
    private long calculatePosition() {
        int[] location = new int[2];
        this.composeView.getLocationOnScreen(location);
        IntRectBounds anchor = new IntRectBounds(location[0], location[1], location[0] + this.composeView.getWidth(),
                location[1] + this.composeView.getHeight());
        Rect frame = new Rect();
        this.composeView.getWindowVisibleDisplayFrame(frame);
        long windowSize = (long) frame.width() << 32 | (frame.height() & 0xFFFFFFFFL);
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        long contentSize = this.popupContentSize != null ? this.popupContentSize.packed
                : (long) getMeasuredWidth() << 32 | (getMeasuredHeight() & 0xFFFFFFFFL);
        return this.positionProvider.computeDelta(anchor, windowSize, this.layoutDirection, contentSize);
    }
}
