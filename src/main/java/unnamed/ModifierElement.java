/*
 * Wraps one ModifierValue as a node element. createElement copies the value into a new
 * ModifierNode, and update later pushes a changed value into an existing node. Two elements with
 * equal values compare and hash alike, so such an element can be matched against an earlier one.
 */
package unnamed;

final class ModifierElement extends NodeBase {
    public final ModifierValue value;

    public ModifierElement(ModifierValue modifierValue) {
        this.value = modifierValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        // Equality rests only on the wrapped value, matching hashCode below.
        return Objects2.areEqual(((ModifierElement) obj).value, this.value);
    }

    @Override
    public final NodeState create() {
        ModifierNode modifierNode = new ModifierNode();
        modifierNode.value = this.value;
        return modifierNode;
    }

    @Override
    public final void update(NodeState nodeState) {
        ModifierNode modifierNode = (ModifierNode) nodeState;
        ModifierValue modifierValue = modifierNode.value;
        ModifierValue modifierValue2 = this.value;
        // The node is invalidated only when the value really differs, so an equal value leaves it
        // untouched.
        if (!Objects2.areEqual(modifierValue2, modifierValue)) {
            modifierNode.value = modifierValue2;
            modifierNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
