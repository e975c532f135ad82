/*
 * Record holding one long value. a() copies the value from another LongStateRecord, and b() clones it under a
 * new id.
 */
package unnamed;

public final class LongStateRecord extends StateRecord {
    public long c;

    public LongStateRecord(long id, long value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void assign(StateRecord record) {
        record.getClass();
        this.c = ((LongStateRecord) record).c;
    }

    @Override
    public final StateRecord create(long id) {
        return new LongStateRecord(id, this.c);
    }
}
