/*
 * Stand-in for Compose's SemanticsConfiguration: the properties map and the merge flag.
 */
package unnamed;

public final class SemanticsConfiguration {
    public final SemanticsScatterMap props = new SemanticsScatterMap();
    // merges descendants
    public boolean isMergingSemanticsOfDescendants;
}
