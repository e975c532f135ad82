/*
 * A StateSetter under the name the box content of DialerContent (mode 0) uses.
 */
package unnamed;

public final class StateUpdater extends StateSetter {
    public StateUpdater(MutableState state, byte kind) {
        super(state, kind);
    }
}
