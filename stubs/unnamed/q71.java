/*
 * Stand-in for Compose's SemanticsActions keys used here (e: ScrollBy).
 */
package unnamed;

public final class q71 {
    public static final c81 e = new c81("ScrollBy");

    private q71() {
    }
}
