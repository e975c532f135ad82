/*
 * One leg of a bridged call on either gateway: who it is with, which way it goes, the SIM line it
 * uses, its progress state and the audio route it offers once media is up. State moves only
 * forward and stops at ENDED; every change of state or audio route, and every DTMF digit from the
 * far side, is handed to the listeners, which CallManager uses to move the bridged call along.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Session {
    public final String id;
    /** Name of the gateway side the leg belongs to, such as "sip" or "cellular". */
    public final String label;
    public final CallDirection type;
    /** The far party as reported or dialed. */
    public final Party mode;
    /** Number the far party dialed, for an inbound leg that has one. */
    public final String dialedNumber;
    /** SIM slot the leg uses or asks for, or null when none is known. */
    public final Integer line;
    public volatile CallState2 state;
    /** Why the leg ended; set together with ENDED. */
    public volatile CallState disconnectReason;
    public volatile AudioRoute audioRoute;
    public final CopyOnWriteArrayList<SessionListener> listeners;

    public Session(String id, String label, CallDirection type, Party mode, String dialedNumber, Integer line) {
        this.id = id;
        this.label = label;
        this.type = type;
        this.mode = mode;
        this.dialedNumber = dialedNumber;
        this.line = line;
        this.state = CallState2.NEW;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /** Answers an inbound leg once the other side has connected. */
    public abstract void onSetup();

    public abstract void disconnect(CallState reason);

    public abstract void onKey(char digit, int durationMs);

    /** Tells an inbound leg that the other side is alerting; legs with nothing to signal ignore it. */
    public void onEnded() {
    }

    /**
     * Moves to a later state; returns false when the leg is already there or past it. Entering
     * ENDED records the reason and drops the audio route.
     */
    public final boolean setState(CallState2 next, CallState reason) {
        synchronized (this) {
            if (next.compareTo(this.state) <= 0) {
                return false;
            }
            this.state = next;
            if (next == CallState2.ENDED) {
                this.disconnectReason = reason;
                this.audioRoute = null;
            }
        }
        notifyListeners();
        return true;
    }

    /** Offers a new audio route, or none; an ended leg keeps none. */
    public final void setAudioRoute(AudioRoute route) {
        synchronized (this) {
            if (route != null && this.state == CallState2.ENDED) {
                return;
            }
            if (this.audioRoute == route) {
                return;
            }
            this.audioRoute = route;
        }
        notifyListeners();
    }

    /** Reports a DTMF digit the far side sent on this leg. */
    public final void onDtmf(char digit, int durationMs) {
        for (SessionListener listener : this.listeners) {
            listener.onDtmf(this, digit, durationMs);
        }
    }

    public final void notifyListeners() {
        for (SessionListener listener : this.listeners) {
            listener.onSessionChanged(this);
        }
    }

    @Override
    public String toString() {
        return this.label + " " + this.id;
    }
}
