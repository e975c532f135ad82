/*
 * A StateSetter under the name the clickable box of ComposeLambda (tag 3) uses.
 */
package unnamed;

public final class StateUpdateAction extends StateSetter {
    public StateUpdateAction(MutableState state, byte kind) {
        super(state, kind);
    }
}
