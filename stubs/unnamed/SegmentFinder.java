/*
 * Stand-in for Compose's text segment finder: from an offset, the next or previous boundary of a
 * kind of segment (d previous start, e next end, i next start, j previous end), -1 when none.
 */
package unnamed;

public interface SegmentFinder {
    int d(int offset);

    int e(int offset);

    int i(int offset);

    int j(int offset);
}
