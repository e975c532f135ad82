/*
 * A default dialer to remember: the Android user and the package that held the role.
 */
package unnamed;

public final class SavedDialer {
    public final int userId;
    public final String packageName;

    public SavedDialer(int userId, String packageName) {
        this.userId = userId;
        this.packageName = packageName;
    }
}
