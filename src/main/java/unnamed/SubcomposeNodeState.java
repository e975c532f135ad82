/*
 * Mutable holder of seven public fields, with no behaviour of its own.
 */
package unnamed;

public final class SubcomposeNodeState {
    public Object slotId;
    public Function2 content;
    public SettableComposition composition;
    public boolean forceRecompose;
    public boolean forceReuse;
    public SnapshotMutableStateImpl activeState;
    public boolean g;
}
