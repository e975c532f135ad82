/*
 * A shared marker value a composition local starts with.
 */
package unnamed;

public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }
}
