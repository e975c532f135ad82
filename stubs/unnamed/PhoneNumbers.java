/*
 * Stand-in for EmojiCompat's metadata loader callback: told when the emoji font could not be
 * loaded. Nothing loads fonts here.
 */
package unnamed;

public class PhoneNumbers {
    public void onLoadFailed(Throwable error) {
    }
}
