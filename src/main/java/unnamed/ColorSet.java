/*
 * An immutable value holding sixteen packed long colors, with equality and hashing over all of
 * them. The constructor takes them by position as color1 through color16, while the fields are
 * declared in text order (1, 10, 11, ... 9), so declaration order says nothing about parameter
 * order. equals compares each pair through PackedLong.equal, and hashCode folds all sixteen into
 * one int. Two sets built from the same sixteen values are therefore interchangeable as map or set
 * keys.
 */
package unnamed;

public final class ColorSet {
    /**
     * Fields are public and final, so a set cannot change after construction, and readers access
     * the colors directly.
     */
    public final long color1;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    /** The switch colours by role, as the positions 1-3, 5-7, 9-11 and 13-15 give them. */
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long checkedBorderColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledCheckedBorderColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledUncheckedBorderColor;

    /**
     * Argument order matters: passing colors in field declaration order would silently swap, for
     * example, color2 with color10, since all sixteen share the type long and nothing here can
     * catch it.
     */
    public ColorSet(long color1, long color2, long color3, long color4, long color5, long color6,
                    long color7, long color8, long color9, long color10, long color11,
                    long color12, long color13, long color14, long color15, long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
        this.checkedThumbColor = color1;
        this.checkedTrackColor = color2;
        this.checkedBorderColor = color3;
        this.uncheckedThumbColor = color5;
        this.uncheckedTrackColor = color6;
        this.uncheckedBorderColor = color7;
        this.disabledCheckedThumbColor = color9;
        this.disabledCheckedTrackColor = color10;
        this.disabledCheckedBorderColor = color11;
        this.disabledUncheckedThumbColor = color13;
        this.disabledUncheckedTrackColor = color14;
        this.disabledUncheckedBorderColor = color15;
    }

    /**
     * Checks identity first, then type, then all sixteen pairs in order; the && chain stops at the
     * first pair that PackedLong.equal rejects, so later colors are not examined.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and non-ColorSet arguments are unequal; because the class is final, the instanceof
        // test is an exact type test, which keeps the relation symmetric.
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        int sentinel = ColorConstants.sentinel;
        return PackedLong.equal(this.color1, colorSet.color1)
                && PackedLong.equal(this.color2, colorSet.color2)
                && PackedLong.equal(this.color3, colorSet.color3)
                && PackedLong.equal(this.color4, colorSet.color4)
                && PackedLong.equal(this.color5, colorSet.color5)
                && PackedLong.equal(this.color6, colorSet.color6)
                && PackedLong.equal(this.color7, colorSet.color7)
                && PackedLong.equal(this.color8, colorSet.color8)
                && PackedLong.equal(this.color9, colorSet.color9)
                && PackedLong.equal(this.color10, colorSet.color10)
                && PackedLong.equal(this.color11, colorSet.color11)
                && PackedLong.equal(this.color12, colorSet.color12)
                && PackedLong.equal(this.color13, colorSet.color13)
                && PackedLong.equal(this.color14, colorSet.color14)
                && PackedLong.equal(this.color15, colorSet.color15)
                && PackedLong.equal(this.color16, colorSet.color16);
    }

    /**
     * Seeds with Long.hashCode(color1) * 31, then passes the running value through
     * StringUtil.mixHash with the argument 31 and each of color2 through color15, innermost call
     * first, and finally adds Long.hashCode(color16) without a further multiply.
     */
    public int hashCode() {
        int sentinel = ColorConstants.sentinel;
        // When adding or removing a color, change this chain and the equals chain together, or
        // equal sets could hash differently.
        return Formatting.mixLong(
                Formatting.mixLong(
                        Formatting.mixLong(
                                Formatting.mixLong(
                                        Formatting.mixLong(
                                                Formatting.mixLong(
                                                        Formatting.mixLong(
                                                                Formatting.mixLong(
                                                                        Formatting.mixLong(
                                                                                Formatting.mixLong(
                                                                                        Formatting.mixLong(
                                                                                                Formatting.mixLong(
                                                                                                        Formatting.mixLong(
                                                                                                                Formatting.mixLong(
                                                                                                                        Long.hashCode(this.color1)
                                                                                                                                * 31,
                                                                                                                        31, this.color2),
                                                                                                                31, this.color3),
                                                                                                        31, this.color4),
                                                                                                31, this.color5),
                                                                                        31, this.color6),
                                                                                31, this.color7),
                                                                        31, this.color8),
                                                                31, this.color9),
                                                        31, this.color10),
                                                31, this.color11),
                                        31, this.color12),
                                31, this.color13),
                        31, this.color14),
                31, this.color15)
                + Long.hashCode(this.color16);
    }
}
