/*
 * Stand-in for Compose's PlatformImeOptions slot of the IME options: DEFAULT is none.
 */
package unnamed;

public final class Origin {
    public static final Origin DEFAULT = new Origin();

    private Origin() {
    }
}
