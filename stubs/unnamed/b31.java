/*
 * Stand-in for Compose's RoundedCornerShape(dp) factory.
 */
package unnamed;

public final class b31 {
    private b31() {
    }

    public static a31 a(float radius) {
        return new a31(radius);
    }
}
