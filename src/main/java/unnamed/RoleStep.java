/*
 * The first step of a default-dialer change: either a request still to be applied, or a result
 * when there is nothing to do. The last constructor argument marks arguments left at their default
 * of null (1 request, 2 result), as the compiled callers pass it.
 */
package unnamed;

public final class RoleStep {
    public final RoleRequest request;
    public final RoleResult result;

    public RoleStep(RoleRequest request, RoleResult result, int defaults) {
        this.request = (defaults & 1) != 0 ? null : request;
        this.result = (defaults & 2) != 0 ? null : result;
    }
}
