/*
 * Stand-in for Compose's window information as a composition local holds it: the window's width
 * and height in pixels.
 */
package unnamed;

public final class WindowInfo {
    public final int first;
    public final int second;

    public WindowInfo(int width, int height) {
        this.first = width;
        this.second = height;
    }
}
