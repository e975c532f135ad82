/*
 * Four inset sides held in a qu0 from fq.A, so setInsets replaces all four at once and later reads
 * return the new value. The hq1 getters each return one side and ignore their density and
 * layout-direction arguments.
 */
package unnamed;

public final class MutableInsets implements hq1 {
    public final qu0 insets;
    public final String name;

    public MutableInsets(ia0 initial, String name) {
        this.name = name;
        this.insets = fq.A(initial);
    }

    @Override
    public final int a(js density) {
        // Reading the toString labels, a returns bottom, b top, c right and d left.
        return getInsets().d;
    }

    @Override
    public final int b(js density) {
        return getInsets().b;
    }

    @Override
    public final int c(js density, ld0 layoutDirection) {
        return getInsets().c;
    }

    @Override
    public final int d(js density, ld0 layoutDirection) {
        return getInsets().a;
    }

    public final ia0 getInsets() {
        return (ia0) this.insets.getValue();
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equality compares only the current inset values and ignores name.
            return obj instanceof MutableInsets ? ob0.i(getInsets(), ((MutableInsets) obj).getInsets()) : false;
        } else {
            return true;
        }
    }

    public final void setInsets(ia0 value) {
        this.insets.setValue(value);
    }

    public final int hashCode() {
        // Hashes name alone, which is final, so the hash stays the same when setInsets changes the
        // values.
        return this.name.hashCode();
    }

    public final String toString() {
        ia0 current = getInsets();
        int left = current.a;
        int top = current.b;
        int right = current.c;
        int bottom = current.d;
        return this.name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
