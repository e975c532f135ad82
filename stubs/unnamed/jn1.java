/*
 * Stand-in for a Material 3 typography token (a text style by name).
 */
package unnamed;

public final class jn1 {
    public final String name;

    public jn1(String name) {
        this.name = name;
    }
}
