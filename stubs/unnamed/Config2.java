/*
 * Holds the content size state of a layout.
 */
package unnamed;

public final class Config2 {
    public final MutableState contentSize;

    public Config2(MutableState contentSize) {
        this.contentSize = contentSize;
    }
}
