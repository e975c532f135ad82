/*
 * Stand-in for Compose's RoundedCornerShape with one corner radius in dp.
 */
package unnamed;

public final class a31 implements Shape {
    public final float radius;

    public a31(float radius) {
        this.radius = radius;
    }
}
