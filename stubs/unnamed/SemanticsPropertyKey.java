/*
 * Stand-in for Compose's SemanticsPropertyKey: a key of a semantics configuration,
 * equal only to itself.
 */
package unnamed;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
