/*
 * Stand-in for EmojiCompat's process callback: told of each emoji span (false stops the walk),
 * then asked for the result.
 */
package unnamed;

public interface sx {
    boolean g(CharSequence sequence, int start, int end, cn1 emoji);

    Object a();
}
