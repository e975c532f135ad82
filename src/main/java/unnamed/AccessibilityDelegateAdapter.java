/*
 * Bridges the platform View.AccessibilityDelegate callbacks to a ViewAccessibilityDelegate. Most
 * calls go unchanged to its originalDelegate, the node provider is unwrapped from a SwitchBackend,
 * and two callbacks add behaviour. Node info is filled from per-view helper values and from custom
 * actions kept in the R.id.tag_accessibility_actions view tag. Clickable-span actions are resolved
 * through weak references kept in the R.id.tag_accessibility_clickable_spans tag.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public final ViewAccessibilityDelegate delegate;

    public AccessibilityDelegateAdapter(ViewAccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // A null SwitchBackend yields a null provider, so the platform uses its default node
        // handling. Otherwise its target must be an AccessibilityNodeProvider or the cast fails.
        SwitchBackend provider = this.delegate.getNodeProvider(view);
        if (provider != null) {
            return (AccessibilityNodeProvider) provider.target;
        }
        return null;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.originalDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        int flags = ViewCompatState.flags;
        // The helper-derived properties are set before the original delegate runs, so that
        // delegate sees them and can still overwrite them.
        accessibilityNodeInfo.setScreenReaderFocusable(ViewApi28Helper.isScreenReaderFocusable(view));
        accessibilityNodeInfo.setHeading(ViewApi28Helper.isHeading(view));
        accessibilityNodeInfo.setPaneTitle(ViewApi28Helper.getPaneTitle(view));
        accessibilityNodeInfo.setStateDescription(ViewApi30Helper.getStateDescription(view));
        this.delegate.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.getText();
        // The tag holds AccessibilityActionHolder entries whose action is an
        // AccessibilityNodeInfo.AccessibilityAction. A missing tag means no custom actions are
        // added.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        for (int i = 0; i < list.size(); i++) {
            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionHolder) list.get(i)).action);
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.originalDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        WeakReference weakReference;
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        // Looks up the matching custom action; the result is not used further.
        int i2 = 0;
        while (i2 < list.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionHolder) list.get(i2)).action).getId() != i) {
            i2++;
        }
        // The original delegate gets the first chance. The clickable-span path below runs only
        // when it declines, the id is accessibility_action_clickable_span and a bundle is present.
        boolean handled = this.delegate.originalDelegate.performAccessibilityAction(view, i, bundle);
        if (handled || i != R.id.accessibility_action_clickable_span || bundle == null) {
            return handled;
        }
        // A bundle without the span id key gives -1, which finds nothing unless an entry was
        // stored under -1, and the method then returns false.
        int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (sparseArray == null || (weakReference = (WeakReference) sparseArray.get(i3)) == null) {
            return false;
        }
        // The weak reference may already be cleared. The span is clicked only if it still appears
        // among the ClickableSpans of the view's current node text; a span no longer in that text,
        // or text that is not Spanned, gives false.
        ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
        if (clickableSpan != null) {
            CharSequence text = view.createAccessibilityNodeInfo().getText();
            ClickableSpan[] spans;
            if (text instanceof Spanned) {
                spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
            } else {
                spans = null;
            }
            int i4 = 0;
            while (true) {
                if (spans == null || i4 >= spans.length) {
                    break;
                }
                if (clickableSpan.equals(spans[i4])) {
                    clickableSpan.onClick(view);
                    return true;
                }
                i4++;
            }
        }
        return false;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.originalDelegate.sendAccessibilityEvent(view, i);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.originalDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
