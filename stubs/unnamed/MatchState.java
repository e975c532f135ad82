/*
 * Stand-in for EmojiCompat's TypefaceEmojiRasterizer as a match: its cache flags (the low two bits
 * say whether the font can draw the emoji; 4 marks it checked).
 */
package unnamed;

public final class MatchState {
    public int flags;
}
