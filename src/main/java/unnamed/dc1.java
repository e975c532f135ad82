/*
 * Record holding one long value. a() copies the value from another dc1, and b() clones it under a
 * new id.
 */
package unnamed;

public final class dc1 extends vd1 {
    public long c;

    public dc1(long id, long value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void a(vd1 record) {
        record.getClass();
        this.c = ((dc1) record).c;
    }

    @Override
    public final vd1 b(long id) {
        return new dc1(id, this.c);
    }
}
