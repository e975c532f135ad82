/*
 * Shared part of AttributionState: which package the platform books a helper uid's calls to.
 */
package unnamed;

public final class AttributionStateCompanion {
    /** The shell's package for uid 2000; app ops know root (uid 0) as "root". */
    public String packageFor(int uid) {
        return uid == 0 ? "root" : "com.android.shell";
    }
}
