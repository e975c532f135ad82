/*
 * Stand-in for Compose's KeyboardOptions: a is the keyboard type (0 unspecified).
 */
package unnamed;

public final class bd0 {
    public final int a;

    public bd0(int keyboardType) {
        this.a = keyboardType;
    }
}
