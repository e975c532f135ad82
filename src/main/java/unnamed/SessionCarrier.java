/*
 * Wraps a single SessionHandle as a Carrier, held in a final field.
 */
package unnamed;

public final class SessionCarrier implements Carrier {

    public final SessionHandle session;

    public SessionCarrier(SessionHandle session) {
        this.session = session;
    }
}
