/*
 * A state record holding one Object value under a long id. It can copy another record's value or
 * produce a copy of itself under a new id.
 */
package unnamed;

public final class ObjectNode extends StateRecord {
    public Object value;

    public ObjectNode(long id, Object value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        // The getClass call rejects null. The cast then requires the source to be an ObjectNode.
        stateRecord.getClass();
        this.value = ((ObjectNode) stateRecord).value;
    }

    @Override
    public final StateRecord create(long id) {
        return new ObjectNode(id, this.value);
    }
}
