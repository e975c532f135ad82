/*
 * Stand-in for Compose's SemanticsPropertyKey (obfuscated): a key of a semantics configuration,
 * equal only to itself.
 */
package unnamed;

public final class c81 {
    public final String name;

    public c81(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
