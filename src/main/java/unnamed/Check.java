/*
 * Holds the activity-result launcher the visible screen registered, through which settings
 * screens are opened for a result; null while no screen has registered one.
 */
package unnamed;

public final class Check {
    public static volatile Launcher launcher;

    private Check() {
    }
}
