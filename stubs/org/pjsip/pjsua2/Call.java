/*
 * Stand-in for pjsua2's Call: keeps the invite state and plays a peer that accepts. makeCall
 * rings (180) and is answered (200, or the code Endpoint.peerAnswers set) with one active audio
 * stream; answer and hangup take effect as the far end would see them. Every change reaches the
 * subclass's onCallState and onCallMediaState from libHandleEvents. Its statistics count the
 * frames the conference clock moved through its audio stream.
 */
package org.pjsip.pjsua2;

public class Call {
    // pjsip invite states
    static final int CALLING = 1, EARLY = 3, CONFIRMED = 5, DISCONNECTED = 6;
    final Account account;
    final int id;
    int state;
    int lastStatusCode;
    boolean mediaActive;
    AudioMedia stream;
    long rxPackets;
    long txPackets;
    /** Digits sent with dialDtmf, as the far end received them. */
    final StringBuilder dtmfSent = new StringBuilder();

    public Call(Account account, int callId) {
        this.account = account;
        Endpoint endpoint = Endpoint.instance;
        this.id = callId >= 0 || endpoint == null ? callId : endpoint.nextCallId++;
        if (endpoint != null) endpoint.calls.put(id, this);
    }

    public int getId() {
        return id;
    }

    public void makeCall(String dstUri, CallOpParam prm) {
        if (Endpoint.instance == null) throw new IllegalStateException("pjsua2 library not created");
        state = CALLING;
        int answer = Endpoint.peerCode;
        Endpoint.post(() -> changeState(EARLY, 180));
        if (answer >= 300) {
            Endpoint.post(() -> changeState(DISCONNECTED, answer));
            return;
        }
        Endpoint.post(this::activateMedia);
        Endpoint.post(() -> changeState(CONFIRMED, answer));
    }

    public void answer(CallOpParam prm) {
        int code = prm.statusCode;
        if (code < 200) {
            Endpoint.post(() -> changeState(EARLY, code));
        } else if (code < 300) {
            Endpoint endpoint = Endpoint.instance;
            if (endpoint != null) endpoint.answered(id, code);
            Endpoint.post(this::activateMedia);
            Endpoint.post(() -> changeState(CONFIRMED, code));
        } else {
            hangup(prm);
        }
    }

    public void hangup(CallOpParam prm) {
        if (state == DISCONNECTED) throw new IllegalStateException("call already disconnected");
        int code = prm.statusCode != 0 ? prm.statusCode : state == CONFIRMED ? 200 : 487;
        state = DISCONNECTED;
        Endpoint endpoint = Endpoint.instance;
        if (endpoint != null) endpoint.answered(id, code);
        Endpoint.post(() -> {
            lastStatusCode = code;
            endMedia();
            onCallState(new OnCallStateParam());
        });
    }

    public void dialDtmf(String digits) {
        if (state != CONFIRMED) throw new IllegalStateException("call not confirmed");
        dtmfSent.append(digits);
    }

    public CallInfo getInfo() {
        CallMediaInfoVector media = new CallMediaInfoVector();
        if (stream != null) media.add(new CallMediaInfo(0, 1, mediaActive ? 1 : 0));
        return new CallInfo(state, lastStatusCode, media);
    }

    public AudioMedia getAudioMedia(int medIdx) {
        if (stream == null || medIdx != 0) throw new IllegalArgumentException("no audio media " + medIdx);
        return stream;
    }

    public StreamInfo getStreamInfo(long medIdx) {
        if (stream == null) throw new IllegalStateException("no stream");
        return new StreamInfo("opus");
    }

    public StreamStat getStreamStat(long medIdx) {
        if (stream == null) throw new IllegalStateException("no stream");
        return new StreamStat(rxPackets, txPackets);
    }

    public void delete() {
        Endpoint endpoint = Endpoint.instance;
        if (endpoint != null) endpoint.calls.remove(id);
        endMedia();
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    public void onDtmfDigit(OnDtmfDigitParam prm) {
    }

    void changeState(int newState, int code) {
        if (state == DISCONNECTED) return;
        state = newState;
        lastStatusCode = code;
        onCallState(new OnCallStateParam());
    }

    void activateMedia() {
        Endpoint endpoint = Endpoint.instance;
        if (state == DISCONNECTED || endpoint == null) return;
        if (stream == null) {
            stream = new AudioMedia();
            stream.call = this;
            stream.format.init(540422476L, endpoint.config.getMedConfig().clockRate, 1L, 20000, 16, 0L, 0L);
            endpoint.register(stream);
        }
        mediaActive = true;
        onCallMediaState(new OnCallMediaStateParam());
    }

    void endMedia() {
        mediaActive = false;
        if (stream != null) stream.disconnect();
    }
}
