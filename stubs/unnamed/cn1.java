/*
 * Stand-in for EmojiCompat's emoji metadata: cached glyph bits in c and its metadata table.
 */
package unnamed;

public final class cn1 {
    public int c;
    public final fk0 table = new fk0();

    public fk0 b() {
        return table;
    }
}
