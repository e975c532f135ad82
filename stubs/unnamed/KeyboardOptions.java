/*
 * Stand-in for Compose's KeyboardOptions: a is the keyboard type (0 unspecified).
 */
package unnamed;

public final class KeyboardOptions {
    public final int a;

    public KeyboardOptions(int keyboardType) {
        this.a = keyboardType;
    }
}
