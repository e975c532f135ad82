/*
 * Stand-in for Material 3's typography lookup: the text style of a token.
 */
package unnamed;

public final class kn1 {
    private kn1() {
    }

    public static gk1 a(jn1 token, Composer composer) {
        return new gk1();
    }
}
