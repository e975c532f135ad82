/*
 * A ClickableSpan holding a LinkTarget; a click only dereferences that target, throwing
 * NullPointerException when it is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkTarget target;

    public ClickableLinkSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.getClass();
    }
}
