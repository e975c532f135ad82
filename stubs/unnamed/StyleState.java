/*
 * Stand-in for a Kotlin data class of 23 values (numbered by position) with its copy$default: each set bit of the mask keeps the old value at that position.
 */
package unnamed;

public final class StyleState {
    public final boolean field0;
    public final boolean field1;
    public final boolean field2;
    public final String field3;
    public final int field4;
    public final String field5;
    public final String field6;
    public final boolean field7;
    public final String field8;
    public final boolean field9;
    public final boolean field10;
    public final String field11;
    public final String field12;
    public final String field13;
    public final int field14;
    public final Object field15;
    public final Object field16;
    public final Object field17;
    public final int field18;
    public final int field19;
    public final Object field20;
    public final int field21;
    public final java.util.Set field22;

    public StyleState(boolean field0, boolean field1, boolean field2, String field3, int field4, String field5, String field6, boolean field7, String field8, boolean field9, boolean field10, String field11, String field12, String field13, int field14, Object field15, Object field16, Object field17, int field18, int field19, Object field20, int field21, java.util.Set field22) {
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
    }

    public static StyleState copy(StyleState state, boolean field0, boolean field1, boolean field2, String field3, int field4, String field5, String field6, boolean field7, String field8, boolean field9, boolean field10, String field11, String field12, String field13, int field14, Object field15, Object field16, Object field17, int field18, int field19, Object field20, int field21, java.util.Set field22, int mask) {
        return new StyleState(
                (mask & 1) != 0 ? state.field0 : field0,
                (mask & 2) != 0 ? state.field1 : field1,
                (mask & 4) != 0 ? state.field2 : field2,
                (mask & 8) != 0 ? state.field3 : field3,
                (mask & 16) != 0 ? state.field4 : field4,
                (mask & 32) != 0 ? state.field5 : field5,
                (mask & 64) != 0 ? state.field6 : field6,
                (mask & 128) != 0 ? state.field7 : field7,
                (mask & 256) != 0 ? state.field8 : field8,
                (mask & 512) != 0 ? state.field9 : field9,
                (mask & 1024) != 0 ? state.field10 : field10,
                (mask & 2048) != 0 ? state.field11 : field11,
                (mask & 4096) != 0 ? state.field12 : field12,
                (mask & 8192) != 0 ? state.field13 : field13,
                (mask & 16384) != 0 ? state.field14 : field14,
                (mask & 32768) != 0 ? state.field15 : field15,
                (mask & 65536) != 0 ? state.field16 : field16,
                (mask & 131072) != 0 ? state.field17 : field17,
                (mask & 262144) != 0 ? state.field18 : field18,
                (mask & 524288) != 0 ? state.field19 : field19,
                (mask & 1048576) != 0 ? state.field20 : field20,
                (mask & 2097152) != 0 ? state.field21 : field21,
                (mask & 4194304) != 0 ? state.field22 : field22);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleState)) {
            return false;
        }
        StyleState o = (StyleState) other;
        return field0 == o.field0 && field1 == o.field1 && field2 == o.field2 && java.util.Objects.equals(field3, o.field3) && field4 == o.field4 && java.util.Objects.equals(field5, o.field5) && java.util.Objects.equals(field6, o.field6) && field7 == o.field7 && java.util.Objects.equals(field8, o.field8) && field9 == o.field9 && field10 == o.field10 && java.util.Objects.equals(field11, o.field11) && java.util.Objects.equals(field12, o.field12) && java.util.Objects.equals(field13, o.field13) && field14 == o.field14 && java.util.Objects.equals(field15, o.field15) && java.util.Objects.equals(field16, o.field16) && java.util.Objects.equals(field17, o.field17) && field18 == o.field18 && field19 == o.field19 && java.util.Objects.equals(field20, o.field20) && field21 == o.field21 && java.util.Objects.equals(field22, o.field22);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22);
    }
}
