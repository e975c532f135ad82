/*
 * A default-dialer change waiting to be applied: claiming the role for this app or handing it back,
 * for which Android user, the package expected to hold the role when it is applied and the package
 * that should hold it afterwards. Every change goes through the privileged service.
 */
package unnamed;

public final class RoleRequest {
    public final boolean claim;
    public final int userId;
    public final String expectedPackage;
    public final String targetPackage;
    /** Applying needs the privileged service, so the request waits while it is not connected. */
    public final boolean needsShizuku;

    public RoleRequest(boolean claim, int userId, String expectedPackage, String targetPackage) {
        this.claim = claim;
        this.userId = userId;
        this.expectedPackage = expectedPackage;
        this.targetPackage = targetPackage;
        this.needsShizuku = true;
    }
}
