/*
 * Observable inset value for one inset type, identified by flagMask and read through
 * InsetsProvider. update copies the matching insets and visibility out of a WindowInsetsCompat
 * into two mutable states. The four getters return the stored value and ignore density and layout
 * direction. Equality and hash depend only on flagMask.
 */
package unnamed;

public final class WindowInsetsSource implements InsetsProvider {
    public final short flagMask;
    public final MutableState2 enabledState;
    public final String label;
    public final MutableState2 insetsState;

    public WindowInsetsSource(int flag, String name) {
        // The int flag is narrowed to short, so only its low 16 bits are kept and compared.
        this.flagMask = (short) flag;
        this.label = name;
        this.insetsState = NodeRenderer.mutableStateOf(InsetsValue.ZERO);
        this.enabledState = NodeRenderer.mutableStateOf(true);
    }

    @Override
    public int getBottom(Density d) {
        return getInsets().bottom;
    }

    @Override
    public int getTop(Density d) {
        return getInsets().top;
    }

    @Override
    public int getRight(Density d, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public int getLeft(Density d, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    public InsetsValue getInsets() {
        return (InsetsValue) this.insetsState.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowInsetsSource) {
            short flag = ((WindowInsetsSource) obj).flagMask;
            boolean match = this.flagMask == flag;
            if (match) {
                return true;
            }
        }
        return false;
    }

    public void setVisible(boolean visible) {
        this.enabledState.setValue(visible);
    }

    public void update(WindowInsetsCompat windowInsetsCompat, int flags) {
        // A flags value of 0 updates every source; otherwise only sources whose mask shares a bit
        // with flags update, so flags 3 updates masks 1 and 2 but not 8.
        boolean shouldUpdate = flags == 0 || (flags & this.flagMask) != 0;
        if (shouldUpdate) {
            short flag = this.flagMask;
            InsetsValue insets = windowInsetsCompat.insets.getInsets(flag);
            this.insetsState.setValue(insets);
            boolean visible = windowInsetsCompat.insets.isVisible(flag);
            setVisible(visible);
        }
    }

    @Override
    public int hashCode() {
        // Hashing only flagMask keeps hashCode consistent with equals.
        return this.flagMask;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(this.label);
        return builder.append("(").append(getInsets().left).append(", ").append(getInsets().top).append(", ").append(getInsets().right).append(", ").append(getInsets().bottom).append(")").toString();
    }
}
