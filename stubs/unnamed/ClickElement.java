/*
 * Stand-in for Compose's clickable/selectable element: the emitted view runs onClick when tapped;
 * selected is the state it shows (a checked row), label what the click does.
 */
package unnamed;

import android.view.View;

public final class ClickElement implements ChainableModifier, ComposableCall {
    public final boolean selected;
    public final String label;
    public final Function0 onClick;

    public ClickElement(boolean selected, String label, Function0 onClick) {
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        view.setClickable(true);
        view.setSelected(selected);
        view.setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickElement && ((ClickElement) other).selected == selected
                && java.util.Objects.equals(((ClickElement) other).label, label) && ((ClickElement) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(selected) * 31 + java.util.Objects.hashCode(label)) * 31 + onClick.hashCode();
    }
}
