/*
 * Hears what happens on one call leg: every state change, and DTMF digits the far side sends.
 */
package unnamed;

public interface SessionListener {
    void onSessionChanged(Session session);

    void onDtmf(Session session, char digit, int durationMs);
}
