/*
 * Four inset sides held in a SnapshotMutableStateImpl from StateAndTextRange.mutableStateOf, so setInsets replaces all four at once and later reads
 * return the new value. The InsetsProvider getters each return one side and ignore their density
 * and layout-direction arguments.
 */
package unnamed;

public final class MutableInsets implements InsetsProvider {
    public final SnapshotMutableStateImpl insets;
    public final String name;

    public MutableInsets(InsetsValue initial, String name) {
        this.name = name;
        this.insets = StateAndTextRange.mutableStateOf(initial);
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    public final InsetsValue getInsets() {
        return (InsetsValue) this.insets.getValue();
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equality compares only the current inset values and ignores name.
            return obj instanceof MutableInsets ? Objects2.areEqual(getInsets(), ((MutableInsets) obj).getInsets()) : false;
        } else {
            return true;
        }
    }

    public final void setInsets(InsetsValue value) {
        this.insets.setValue(value);
    }

    public final int hashCode() {
        // Hashes name alone, which is final, so the hash stays the same when setInsets changes the
        // values.
        return this.name.hashCode();
    }

    public final String toString() {
        InsetsValue current = getInsets();
        int left = current.left;
        int top = current.top;
        int right = current.right;
        int bottom = current.bottom;
        return this.name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
