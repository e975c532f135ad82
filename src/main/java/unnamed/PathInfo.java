/*
 * A file path split for comparison: its root ("/" for an absolute path, "" otherwise) and its
 * name segments in order.
 */
package unnamed;

import java.util.List;

public final class PathInfo {
    public final String root;
    public final List<String> segments;

    public PathInfo(String root, List<String> segments) {
        this.root = root;
        this.segments = segments;
    }
}
