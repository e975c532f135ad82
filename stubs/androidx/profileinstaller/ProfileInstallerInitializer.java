/*
 * Stand-in for AndroidX's ProfileInstallerInitializer, the startup initializer that schedules the
 * ART profile install after the first frame.
 */
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}
