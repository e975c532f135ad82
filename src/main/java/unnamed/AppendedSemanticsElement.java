/*
 * Holds a boolean flag and a p30 callback. d() builds an SemanticsConfiguration with f set to the flag and passes it
 * to the callback, f() creates a new jo from the pair, and g() copies both values onto an existing
 * jo. Equality compares the flag by value and the callback by reference.
 */
package unnamed;

public final class AppendedSemanticsElement extends ModifierNodeElement implements SemanticsModifier {

    public final boolean mergeDescendants;
    public final Function1 properties;

    public AppendedSemanticsElement(Function1 scope, boolean enabled) {
        this.mergeDescendants = enabled;
        this.properties = scope;
    }

    @Override
    public final SemanticsConfiguration d() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        config.isMergingSemanticsOfDescendants = this.mergeDescendants;
        this.properties.invoke(config);
        return config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppendedSemanticsElement)) {
            return false;
        }
        AppendedSemanticsElement other = (AppendedSemanticsElement) obj;
        return this.mergeDescendants == other.mergeDescendants && this.properties == other.properties;
    }

    @Override
    public final AttachableModifierNode f() {
        Function1 scope = this.properties;
        boolean enabled = this.mergeDescendants;
        return new CoreSemanticsModifierNode(enabled, false, scope);
    }

    @Override
    public final void g(AttachableModifierNode node) {
        CoreSemanticsModifierNode semanticsNode = (CoreSemanticsModifierNode) node;
        semanticsNode.mergeDescendants = this.mergeDescendants;
        semanticsNode.properties = this.properties;
    }

    public final int hashCode() {
        return this.properties.hashCode() + (Boolean.hashCode(this.mergeDescendants) * 31);
    }
}
