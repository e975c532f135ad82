/*
 * Stand-in for EmojiCompat's EmojiProcessCallback: told of each emoji found in a text range, it
 * returns whether to go on looking, and gives its result at the end.
 */
package unnamed;

public interface SpanMatcher {
    boolean applyMatch(CharSequence text, int start, int end, MatchState match);

    Object toSpan();
}
