/*
 * Stand-in for Compose's autofill manager: the owner view, the platform autofill access and the
 * ids of nodes it tracks. Not on the render path.
 */
package unnamed;

public final class AutofillManager {
    public OwnerView ownerView;
    public FlowOperatorAndAutofill platformAutofill;
    public final IntObjectMap trackedIds = new IntObjectMap();
}
