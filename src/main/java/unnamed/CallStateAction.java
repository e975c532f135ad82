/*
 * Runs one step of an inbound SIP call, chosen by kind, against the shared session s. Each step
 * first checks the session's direction, transaction and state, and does nothing if they don't
 * match. The answering step sends 200 OK with an SDP answer, starts media and moves the session to
 * CONNECTED. It also stores a kind-3 action as the transaction's lastSent. That action is the one
 * that later sends BYE if the call is still CONNECTED.
 */
package unnamed;

import java.util.List;

public final class CallStateAction implements Function0 {

    // 0 = send 180 Ringing, 1 = answer with 200 OK, 2 = ring timeout,
    // anything else = 200 OK was never acknowledged
    public final byte kind;
    public final SipCallSession s;

    public CallStateAction(SipCallSession s, byte kind) {
        this.kind = kind;
        this.s = s;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;

                SipClientTransaction tx = this.s.inboundTransaction;
                // Runs only while the inbound transaction has no final response and the state is
                // PROCEEDING. A second call after RINGING sends nothing.
                if (tx != null && this.s.type == CallDirection.INBOUND
                        && !tx.isFinal() && this.s.state == CallState2.PROCEEDING) {
                    SipResponse resp = this.s.stack.createResponse(tx.request, 180, this.s.localDomain);
                    // Both responses carry the stack's contact URI in angle brackets as the
                    // Contact header.
                    resp.headers.add("Contact", "<" + this.s.stack.contactUri() + ">");
                    tx.onResponse(resp);
                    this.s.setState(CallState2.RINGING, null);

                }
                return unit;
            }
            case 1: {
                SdpAudio spec = this.s.mediaSpec;

                SipClientTransaction tx = s.inboundTransaction;
                // Needs an SDP offer in mediaSpec and a state declared before CONNECTED. Enum
                // compareTo follows declaration order, so a repeated call once connected does
                // nothing.
                if (tx != null && spec != null
                        && s.type == CallDirection.INBOUND
                        && !tx.isFinal()
                        && s.state.compareTo(CallState2.CONNECTED) < 0) {
                    AudioCodec codec = spec.findCodec();
                    // getClass on a null codec throws NullPointerException before any response is
                    // built.
                    codec.getClass();

                    SipResponse resp = s.stack.createResponse(tx.request, 200, s.localDomain);
                    resp.headers.add("Contact", "<" + s.stack.contactUri() + ">");
                    SipRegistrar.addSupportedHeaders(resp);
                    resp.headers.add("Content-Type", "application/sdp");

                    Integer codecPayloadType = spec.getPayloadTypeFor(codec);
                    // The answer lists only the chosen codec, under the payload type the offer
                    // used for it. The telephone-event payload type is passed separately.
                    List offer = SipScreens.listOf(new SettingGroup(codecPayloadType, codec));

                    Integer teltPayloadType = spec.findTelephoneEventPayloadType();
                    // The answer mirrors the offered media direction.
                    String answerDirection;
                    switch (spec.direction) {
                        case "sendonly":
                            answerDirection = "recvonly";
                            break;
                        case "recvonly":
                            answerDirection = "sendonly";
                            break;
                        case "inactive":
                            answerDirection = "inactive";
                            break;
                        default:
                            // sendrecv, and any other value not listed, answers sendrecv.
                            answerDirection = "sendrecv";
                    }
                    // The SDP text goes into the response body as UTF-8 bytes.
                    byte[] bytes = s.buildSdp(offer, teltPayloadType, answerDirection).getBytes(Charsets.DEFAULT);
                    bytes.getClass();
                    resp.body = bytes;
                    // Whatever later invokes tx.lastSent runs the kind-3 branch below.
                    CallStateAction r = new CallStateAction(this.s, (byte) 3);

                    tx.lastSent = r;
                    s.outboundTransaction = tx;
                    tx.onResponse(resp);

                    // Media starts before the state becomes CONNECTED, and the audio route is
                    // pointed at rtpSession only afterwards.
                    s.startMedia(SipCallSession.buildMediaAddress(spec, codec));

                    s.logger.info(Formatting.concat("call ", s.id, " answered (", codec.name(), ")"));
                    s.setState(CallState2.CONNECTED, null);
                    s.setAudioRoute(s.rtpSession);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Any state declared before CONNECTED, such as RINGING, ends the call with
                // NO_ANSWER. Later states leave the call alone.
                if (s.state.compareTo(CallState2.CONNECTED) < 0) {
                    s.logger.info("call " + s.id + " ring timeout");
                    s.terminate(CallState.NO_ANSWER);
                }
                return Unit.INSTANCE;
            }
            default: {
                // This acts only while the state is exactly CONNECTED. It logs an error, sends BYE
                // and then ends the call with NETWORK_ERROR.
                if (s.state == CallState2.CONNECTED) {
                    s.logger.error("call " + s.id + ": 200 OK never ACKed", null);
                    s.sendBye();
                    s.terminateCall(CallState.NETWORK_ERROR);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
