/*
 * Receives pjsua2 call callbacks and turns them into actions on one SipCall. State changes
 * drive ringing, connect and teardown. Media changes bridge the call's audio to a per-call
 * AudioConference port. DTMF digits become key presses. Each callback fetches a fresh CallInfo and
 * returns silently if that fails, and the native objects it obtains are deleted after use. Connect
 * and media-active events can come in either order, so both paths set the audio route once
 * audioMedia is set.
 */
package unnamed;

import java.util.concurrent.Future;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.MediaFormatAudio;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.OnDtmfDigitParam;
import org.pjsip.pjsua2.StreamInfo;
import org.pjsip.pjsua2.StreamStat;

public final class CallListener extends Call {

    public final SipCall session;

    public CallListener(SipCall session, PjsipAccount account, int type) {
        super(account, type);
        this.session = session;
    }

    @Override
    public final void onCallState(OnCallStateParam prm) {
       CallInfo ci;
        try {
            ci = this.getInfo();
        } catch (Exception e) {
            return;
        }
        int state = ci.getState();
        int sip = ci.getLastStatusCode();

        SipCall call = session;


        // The numbers are pjsip invite states: 3 is EARLY, 5 CONFIRMED and 6 DISCONNECTED. Any
        // other state only reaches ci.delete.
        switch (state) {
            case 3:
                if (call.type == CallDirection.OUTBOUND) {
                    // Only outbound calls react, and only to the provisional codes 180 and 183;
                    // inbound early states change nothing.
                    if (sip == 180 || sip == 183) {
                        call.setState(CallState2.RINGING, null);
                    }
                }
                break;
            case 5:
                // cancel(false) stops a pending timeout task but does not interrupt one that is
                // already running.
                Future<?> timeout = call.timeoutFuture;
                if (timeout != null) {
                    timeout.cancel(false);
                }
                call.startTime = System.currentTimeMillis();

                // Connection is logged only when setState returns true. The codec name comes from
                // stream 0 and falls back to "?" if the stream info cannot be read.
                if (call.setState(CallState2.CONNECTED,null)) {
                    Logger2 log = call.owner.logger;
                    String idStr = call.id;
                    String codec;
                    try {
                        StreamInfo si = this.getStreamInfo(0);
                        codec = si.getCodecName();
                        si.delete();
                        codec.getClass();
                    } catch (Exception e) {
                        codec = "?";
                    }
                   log.info("call " + idStr + " connected (" + codec + ")");
                }

                // Covers media that became active before the call was confirmed; the later media
                // callback handles the opposite order.
                if (call.audioMedia != null) {
                    CallStats stats = call.stats;
                    call.setAudioRoute(stats);
                }
                break;
            case 6:
                // Final RTP statistics for stream 0 are best-effort: failures while reading or
                // logging them are swallowed, and a StreamStat that was obtained is always
                // deleted.
                StreamStat statsForLog = null;
                try {
                    statsForLog = this.getStreamStat(0L);
                } catch (Throwable e) {
                }
                if (statsForLog != null) {
                    try {
                        SipCall callForStat = call;
                        callForStat.owner.logger.info("call " + callForStat.id + " final rtp " + SipCall.formatStats(statsForLog));
                    } catch (Exception e) {
                    } finally {
                        statsForLog.delete();
                    }
                }

                // A reason already set on the session wins. Otherwise a connected call ended
                // normally, and an unconnected one is classified by its last SIP code. For
                // example, 486 gives BUSY, 500 gives INTERNAL_ERROR, 502 is unlisted but falls in
                // 500–599 and gives NETWORK_ERROR, and 302 falls through to UNAVAILABLE.
                CallState reason = call.disconnectReason;
                if (reason == null) {
                    if (call.state == CallState2.CONNECTED) {
                         reason = CallState.NORMAL;
                    } else {
                        switch (sip) {
                            case 404:
                            case 604:
                            case 484:
                                reason = CallState.NOT_FOUND;
                                break;
                            case 600:
                            case 486:
                                reason = CallState.BUSY;
                                break;
                            case 603:
                                reason = CallState.REJECTED;
                                break;
                            case 480:
                                reason = CallState.UNAVAILABLE;
                                break;
                            case 408:
                                reason = CallState.NO_ANSWER;
                                break;
                            case 487:
                                reason = CallState.CANCELLED;
                                break;
                            case 500:
                                reason = CallState.INTERNAL_ERROR;
                                break;
                            case 403:
                            case 407:
                            case 401:
                                reason = CallState.FORBIDDEN;
                                break;
                            default:
                                if (500 <= sip && sip<600) {
                                    reason = CallState.NETWORK_ERROR;
                                } else {
                                    reason = CallState.UNAVAILABLE;
                                }
                                break;
                        }
                    }
                }
                call.owner.logger.info("call " + call.id + " ended: " + sip + " " + reason);
                call.release(reason);
                break;
        }

        ci.delete();
    }

    public final void onCallMediaState(OnCallMediaStateParam prm) {
        CallInfo ci2;
        try {
            ci2 = this.getInfo();
        } catch (Exception e) {
            return;
        }
        final CallMediaInfoVector mis = ci2.getMedia();
        int n = (int) mis.size();

        SipCall call = session;

        // Only the first active audio entry is handled: the break after the try stops the loop
        // after one attempt, whether it succeeded or failed.
        for (int i = 0; i < n; i++) {
            CallMediaInfo m = mis.get(i);
            // only active (status 1) audio (type 1) media is bridged
            if (m.getType() != 1 || m.getStatus() != 1) {
                continue;
            }
            try {
                AudioMedia audio = getAudioMedia((int) m.getIndex());
                AudioConference conf = call.conference;
                // The conference port is created once per call and reused on later media updates.
                // It is named "gw-" plus the call id and set up as mono 16-bit audio at the
                // config's clock rate with 20000 µs frames.
                if (conf == null) {
                    conf = new AudioConference(call.stats);
                    String name = "gw-" + call.id;
                    MediaFormatAudio fmt = new MediaFormatAudio();
                    // 540422476 is the 'L16 ' format id
                    fmt.init(540422476L, conf.stats.getFormat().sampleRate, 1L, 20000, 16, 0L, 0L);
                    conf.createPort(name, fmt);
                    fmt.delete();
                    call.conference = conf;
                }
                // Transmit is started in both directions, so audio flows from the call to the port
                // and from the port back to the call.
                audio.startTransmit(conf);
                conf.startTransmit(audio);
                // A previous AudioMedia is deleted only when it is a different object from the new
                // one, so the object now stored is never deleted here.
                AudioMedia old = call.audioMedia;
                if (old != null && old != audio) {
                    old.delete();
                }
                call.audioMedia = audio;
                call.owner.logger.info("call " + call.id + " audio bridged (conf slot " + audio.getPortId() + " <-> " + conf.getPortId() + ")");
            } catch (Exception e) {
                call.owner.logger.error("call " + call.id + " media connect failed: " + e.getMessage(), null);
            }
            break;
        }
        ci2.delete();
        if (call.audioMedia != null && call.state == CallState2.CONNECTED) {
            CallStats stats = call.stats;
            call.setAudioRoute(stats);
        }
    }

    @Override
    public final void onDtmfDigit(OnDtmfDigitParam prm) {
        String digits = prm.getDigit();
        // getClass throws a NullPointerException if the digit string is null.
        digits.getClass();

        // A digit string that CharacterParser cannot map is ignored; a mapped one is sent as a key
        // with 160 as the second argument.
        Character charc = TextUtils2.singleOrNull(digits);
        if (charc != null) {
            char digits2 = charc;
            SipCall call = session;
            call.onDtmf(digits2, 160);
        }
    }
}
