/*
 * Stand-in for EmojiCompat's process callback: told of each emoji span (false stops the walk),
 * then asked for the result.
 */
package unnamed;

public interface EmojiProcessCallback {
    boolean g(CharSequence sequence, int start, int end, EmojiMetadata emoji);

    Object a();
}
