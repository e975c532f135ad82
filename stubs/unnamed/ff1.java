/*
 * Stand-in for Compose's empty pointer event (obfuscated): the event a pointer node starts with.
 */
package unnamed;

public final class ff1 {
    public static final cy0 a = new cy0(EmptyList.INSTANCE, null);

    private ff1() {
    }
}
