/*
 * Stand-in for Compose's KeyboardType value class.
 */
package unnamed;

public final class KeyboardType {
    public final int a;

    public KeyboardType(int value) {
        this.a = value;
    }
}
