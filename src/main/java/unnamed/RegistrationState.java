/*
 * Whether a SIP side (or the whole gateway) is ready, with the text that explains it, such as
 * "registered (300 s)" or "takeover off". Equal when both parts are equal.
 */
package unnamed;

public final class RegistrationState {
    public final boolean ready;
    public final String detail;

    public RegistrationState(boolean ready, String detail) {
        this.ready = ready;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationState)) {
            return false;
        }
        RegistrationState o = (RegistrationState) other;
        return ready == o.ready && detail.equals(o.detail);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(ready) * 31 + detail.hashCode();
    }

    @Override
    public String toString() {
        return "RegistrationState(ready=" + ready + ", detail=" + detail + ")";
    }
}
