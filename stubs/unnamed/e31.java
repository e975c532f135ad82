/*
 * Stand-in for Compose's rowMeasurePolicy: the measure policy of a row.
 */
package unnamed;

public final class e31 {
    private e31() {
    }

    public static f31 a(kb arrangement, ld alignment, Composer composer, int changed) {
        return new f31(arrangement, alignment);
    }
}
