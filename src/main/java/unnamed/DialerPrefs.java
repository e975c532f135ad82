/*
 * One of the app's SharedPreferences files, as the default-dialer steps read it: the saved
 * previous dialer (user_id, previous_package) lives in the "dialer_role" file. SettingsStore is
 * the store itself.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class DialerPrefs {
    public final SharedPreferences prefs;

    protected DialerPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
