/*
 * Stand-in for Compose's KeyboardType value class.
 */
package unnamed;

public final class cd0 {
    public final int a;

    public cd0(int value) {
        this.a = value;
    }
}
