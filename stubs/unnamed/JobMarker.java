/*
 * Stand-in for kotlinx's Empty job state: no handlers yet, started (active) or not (a lazy job).
 */
package unnamed;

public final class JobMarker implements IncompleteWithList {
    public final boolean active;

    public JobMarker(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public NodeList getChildList() {
        return null;
    }
}
