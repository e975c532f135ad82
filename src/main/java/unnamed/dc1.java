/*
 * Record holding one long value. a() copies the value from another dc1, and b() clones it under a
 * new id.
 */
package unnamed;

public final class dc1 extends StateRecord {
    public long c;

    public dc1(long id, long value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void assign(StateRecord record) {
        record.getClass();
        this.c = ((dc1) record).c;
    }

    @Override
    public final StateRecord create(long id) {
        return new dc1(id, this.c);
    }
}
