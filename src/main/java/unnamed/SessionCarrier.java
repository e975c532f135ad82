/*
 * Wraps a single JobHandle as a Carrier, held in a final field.
 */
package unnamed;

public final class SessionCarrier implements Carrier {

    public final JobHandle session;

    public SessionCarrier(JobHandle session) {
        this.session = session;
    }
}
