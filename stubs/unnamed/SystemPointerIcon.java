/*
 * Stand-in for Compose's AndroidPointerIconType: a pointer icon given by a platform PointerIcon
 * type constant.
 */
package unnamed;

public final class SystemPointerIcon implements PointerIconSpec {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SystemPointerIcon && ((SystemPointerIcon) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }
}
