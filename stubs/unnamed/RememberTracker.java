/*
 * Stand-in for Compose's RememberManager as change-list operations use it: collects the values
 * remembered and forgotten while changes are applied, and the movable content lookups pending.
 */
package unnamed;

public final class RememberTracker {
    /** Pending movable content by LookupKey; null when there is none. */
    public ObjectMap lookups;
}
