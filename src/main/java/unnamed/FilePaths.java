/*
 * Splits a file path into its root and name segments, so paths can be compared segment by
 * segment; empty segments from repeated separators are skipped.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class FilePaths {
    private FilePaths() {
    }

    public static PathInfo toPathInfo(File file) {
        String path = file.getPath();
        String root = path.startsWith(File.separator) ? File.separator : "";
        ArrayList<String> segments = new ArrayList<>();
        for (String part : path.split(java.util.regex.Pattern.quote(File.separator))) {
            if (part.length() > 0) {
                segments.add(part);
            }
        }
        return new PathInfo(root, segments);
    }
}
