/*
 * Runs one SIP voice call in either direction, from the INVITE exchange through RTP media to BYE,
 * CANCEL or a final error status. sendInvite builds the request and its SDP offer with buildSdp
 * and keeps the INVITE and its transaction, so terminate can later choose between BYE, CANCEL or a
 * deferred cancel. Remote SDP enters through updateMedia, which resolves a MediaEndpoint and
 * passes it to startMedia to create or retarget the RtpSender on rtpSocket. Every ending path
 * calls terminateCall to stop RTP and mark the call ended, and cleanup then releases resources
 * once and removes the call from the stack's session map. The lifecycle hooks only post actions to
 * the stack.
 */
package unnamed;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class SipCallSession extends Session {
    public final SipRegistrar stack;
    public final String callId;
    public final String localDomain;

    /**
     * Dialog state that sendBye and sendInvite need; both methods throw if remoteTarget, localUri
     * or remoteUri is still unset.
     */
    public NameAddr localUri;
    public NameAddr remoteUri;
    public String remoteUser;
    public String remoteTarget;
    /**
     * Incremented before each BYE or INVITE so every new request carries a new sequence number; a
     * CANCEL reuses the INVITE's number instead.
     */
    public long cseq;
    /**
     * Starts as the shared empty collection and is attached only to BYE requests; INVITEs pass
     * null.
     */
    public List extraHeaders;

    public SipClientTransaction inboundTransaction;
    public SipClientTransaction outboundTransaction;
    /**
     * Set by sendInvite; terminate reads its completed and provisionalReceived flags to decide
     * whether an outgoing call can be cancelled yet.
     */
    public ClientTransaction inviteTransaction;
    /**
     * Kept so sendCancel can copy the INVITE's request URI, Via, Route, From, To and CSeq number.
     */
    public SipRequest lastInvite;
    public SipRequest pendingRequest;
    /**
     * The ACK sent for the 2xx answer to the INVITE, resent when that answer is repeated.
     */
    public SipRequest ack;
    /**
     * Records that a cancel is owed because the call ended before any provisional response, when a
     * CANCEL may not yet be sent.
     */
    public boolean pendingCancel;
    public boolean cancelSent;
    /**
     * Whether media should start on a provisional answer, and whether it has for this INVITE.
     */
    public boolean earlyMediaWanted;
    public boolean earlyMediaStarted;

    public SdpAudio mediaSpec;
    public MediaEndpoint currentMedia;
    /**
     * startMedia hands this socket to the RtpSender, so stopping the sender also closes it.
     */
    public DatagramSocket rtpSocket;
    public RtpSender rtpSession;
    public Party assertedIdentity;

    public ScheduledFuture retryTask;
    public int retryCount;
    /**
     * Guards cleanup so its release steps run only once.
     */
    public boolean terminated;

    public final Logger2 logger;
    public final SipConfig mediaConfig;
    /**
     * Fixed per call and used as the SDP origin session id, while sdpVersion counts each SDP
     * generated.
     */
    public final long sessionId;
    public long sdpVersion;

    public SipCallSession(
            final SipRegistrar stack,
            final CallDirection type,
            final Party remoteParty,
            final String correlationId,
            final Integer simIndex,
            final String callId,
            final String localDomain) {
        // The base session id is the last eight characters of the Call-ID.
        super(TextUtils2.takeLast(8, callId), "sip", type, remoteParty, correlationId, simIndex);
        this.stack = stack;
        this.callId = callId;
        this.localDomain = localDomain;
        this.logger = stack.logger;
        this.mediaConfig = stack.config;
        this.extraHeaders = EmptyList.INSTANCE;
        // Masking the sign bit makes the value non-negative and the remainder keeps it below one
        // billion; e.g. -5 masks to 9223372036854775803, whose remainder is 854775803.
        this.sessionId = (stack.random.nextLong() & Long.MAX_VALUE) % 1000000000L;
    }

    /**
     * Pairs the resolved SDP address and port with the codec's payload type and the
     * telephone-event type; an unresolvable host is rethrown unchecked.
     */
    public static MediaEndpoint buildMediaAddress(final SdpAudio sdp, final AudioCodec codec) {
        try {
            final var address = new InetSocketAddress(
                    InetAddress.getByName(sdp.address), sdp.port);
            final var pt = sdp.getPayloadTypeFor(codec);
            final var dtmfPt = sdp.findTelephoneEventPayloadType();
            // The endpoint is active only when the SDP is not on hold and the port is non-zero, so
            // a declined stream on port 0 yields an inactive endpoint.
            return new MediaEndpoint(address, codec, pt, dtmfPt, !sdp.isHold() && sdp.port != 0);
        } catch (UnknownHostException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onSetup() {
        stack.post(new CallStateAction(this, (byte) 1));
    }

    @Override
    public final void disconnect(final CallState reason) {
        stack.post(new DisconnectAction(this, reason, (byte) 0));
    }

    @Override
    public final void onEnded() {
        stack.post(new CallStateAction(this, (byte) 0));
    }

    @Override
    public final void onKey(final char digit, final int duration) {
        // Tones are dropped silently while no RTP sender exists.
        final var sender = rtpSession;
        if (sender != null) {
            // Only characters that exist as DTMF events are queued
            final int eventIndex = TextUtils2.indexOf("0123456789*#ABCD", Character.toUpperCase(digit), 0, 6);
            if (eventIndex >= 0) {
                // Duration is clamped to 60..2000, so 30 becomes 60 and 5000 becomes 2000.
                sender.dtmfQueue.add(new SettingGroup(digit, RangeExtensions.coerceIn(duration, 60, 2000)));
            }
        }
    }

    public final void updateMedia(final SdpAudio sdpAudio) {
        final var codec = sdpAudio.findCodec();
        // With no usable codec the current media is left untouched.
        if (codec == null) return;

        final var streamSpec = buildMediaAddress(sdpAudio, codec);
        // Only a changed endpoint is logged, but startMedia runs either way and reapplies it.
        if (!streamSpec.equals(currentMedia)) {
            logger.info("call " + id + " media update: " + codec.name() + " hold=" + sdpAudio.isHold());
        }
        startMedia(streamSpec);
    }

    public final void terminate(final CallState reason) {
        // Makes repeated terminate calls no-ops once the call has ended.
        if (state == CallState2.ENDED) return;

        if (type == CallDirection.INBOUND) {
            final var inbound = inboundTransaction;
            // An inbound call not yet answered gets a final error status and immediate cleanup; an
            // answered one gets a BYE instead.
            if (inbound != null && !inbound.isFinal()) {
                // Final SIP status sent for an unanswered inbound call, by end reason
                int status = 480;
                switch (reason.ordinal()) {
                    case 0:
                    case 2:
                    case 4:
                        break;
                    case 1: status = 486; break;
                    case 3: status = 603; break;
                    case 5: status = 404; break;
                    case 6: status = 403; break;
                    case 7: status = 487; break;
                    case 8: status = 503; break;
                    case 9: status = 500; break;
                    default:
                        Branches.unmatched();
                        return;
                }
                inbound.onResponse(stack.createResponse(inbound.request, status, localDomain));
                terminateCall(reason);
                cleanup();
            } else {
                sendBye();
                terminateCall(reason);
            }
            return;
        }

        // An outgoing call that was answered is ended with a BYE.
        if (state == CallState2.CONNECTED) {
            sendBye();
            terminateCall(reason);
            return;
        }

        // Otherwise the outgoing call is still being set up, so it is marked ended first and the
        // INVITE is then cancelled.
        terminateCall(reason);
        final var tx = inviteTransaction;
        if (tx != null && !tx.completed) {
            // A CANCEL may be sent only after a provisional response; before that the cancel is
            // only recorded in pendingCancel.
            if (tx.provisionalReceived) {
                sendCancel();
            } else {
                pendingCancel = true;
            }
        } else {
            // With no live INVITE transaction there is nothing to cancel, so resources are
            // released now.
            cleanup();
        }
    }

    public final void terminateCall(final CallState reason) {
        final var rt = retryTask;
        // cancel(false) lets a running retry finish but prevents later runs.
        if (rt != null) rt.cancel(false);

        final var session = rtpSession;
        if (session != null) {
            session.stopped = true;
            session.socket.close();
        }
        // Cleared so sendDtmfTone stops queuing and later steps see no active sender.
        rtpSession = null;

        setState(CallState2.ENDED, reason);
    }

    public final void cleanup() {
        if (terminated) return;
        terminated = true;

        // Repeats the sender shutdown so cleanup is complete even when terminateCall did not run
        // first.
        final var rt = retryTask;
        if (rt != null) rt.cancel(false);

        final var session = rtpSession;
        if (session != null) {
            session.stopped = true;
            session.socket.close();
        }
        rtpSession = null;

        final var socket = rtpSocket;
        if (socket != null) {
            socket.close();
        }

        final var map = stack.sessions;
        // Removes the entry only if it still points to this object, leaving a newer session stored
        // under the same Call-ID in place.
        if (map.get(callId) == this) map.remove(callId);
    }

    public final String buildSdp(final List codecs, final Integer telephoneEventPayloadType, final String direction) {
        // Post-increment, so the first SDP carries version 0 and each later one is one higher.
        final var version = sdpVersion++;
        final var ip = stack.localAddress;
        final var socket = rtpSocket;
        // Without an RTP socket the media line advertises port 0.
        final var port = socket != null ? socket.getLocalPort() : 0;

        final var payloadTypes = new ArrayList(CollectionUtils.sizeOrDefault(codecs));
        // Each codec entry pairs a payload type (first) with its AudioCodec (second).
        for (final Object item : codecs) payloadTypes.add(((Number) ((SettingGroup) item).first).intValue());
        final var mediaPayloads = ListOps.plus(payloadTypes,
                telephoneEventPayloadType != null ? SipScreens.listOf(telephoneEventPayloadType) : EmptyList.INSTANCE);

        final var builder = new StringBuilder("v=0\r\n")
                .append("o=- ").append(sessionId).append(" ").append(version)
                .append(" IN IP4 ").append(ip).append("\r\n")
                .append("s=voice-sip-agent\r\n")
                .append("c=IN IP4 ").append(ip).append("\r\n")
                .append("t=0 0\r\n")
                .append("m=audio ").append(port).append(" RTP/AVP ")
                .append(Collections2.joinToString(mediaPayloads, " ", null, null, null, 62))
                .append("\r\n");
        for (final Object item : codecs) {
            final var codec = (SettingGroup) item;
            // Every codec is announced with a fixed 8000 clock rate.
            builder.append("a=rtpmap:").append(((Number) codec.first).intValue()).append(" ")
                    .append(((AudioCodec) codec.second).encodingName).append("/8000\r\n");
        }
        if (telephoneEventPayloadType != null) {
            builder.append("a=rtpmap:" + telephoneEventPayloadType + " telephone-event/8000\r\n");
            // Advertises telephone events 0 through 16 on the given payload type.
            builder.append("a=fmtp:" + telephoneEventPayloadType + " 0-16\r\n");
        }
        return builder
                .append("a=ptime:20\r\n")
                .append("a=").append(direction).append("\r\n")
                .toString();
    }

    public final void sendBye() {
        final var remote = remoteTarget;
        if (remote == null) {
            Objects2.throwUninitialized("remoteTarget");
            throw null;
        }
        final var local = localUri;
        if (local == null) {
            Objects2.throwUninitialized("localUri");
            throw null;
        }
        // From is tagged via withTag(localDomain).
        final var from = local.withTag(localDomain);

        NameAddr to = remoteUri;
        final var user = remoteUser;
        if (user != null) {
            if (to == null) {
                Objects2.throwUninitialized("remoteUri");
                throw null;
            }
            // To carries the remote tag only once remoteUser is known; before that it is untagged.
            to = to.withTag(user);
        } else if (to == null) {
            Objects2.throwUninitialized("remoteUri");
            throw null;
        }

        cseq++;
        final var bye = SipRegistrar.createRequest(stack, "BYE", remote, from, to, callId, cseq, extraHeaders, 128);
        stack.startTransaction(bye, new ActionLambda(this, (byte) 13));
    }

    public final void sendCancel() {
        final var original = lastInvite;
        if (original == null) return;

        final var orig = original.headers;
        // Marked before sending so the flag is already set when the CANCEL's result is handled.
        cancelSent = true;

        final var out = new SipHeaders();
        out.add("Via", (String) ListOps.first(orig.getAll("Via")));
        for (final Object r : orig.getAll("Route")) out.add("Route", (String) r);
        out.add("Max-Forwards", "70");
        out.add("From", orig.get("From"));
        out.add("To", orig.get("To"));
        out.add("Call-ID", callId);
        // A CANCEL must match the INVITE's Call-ID, From, To, Via, request URI and CSeq number,
        // with only the method changed, so the server can pair it with the INVITE.
        out.add("CSeq", original.cseq().number + " CANCEL");

        stack.startTransaction(new SipRequest("CANCEL", original.requestUri, out), new CallbackLambda((byte) 19));
    }

    public final void sendInvite(final SettingGroup extraHeader, final Party assertedIdentity) {
        // A null identity keeps the previous one, so a repeated INVITE still carries it.
        if (assertedIdentity != null) {
            this.assertedIdentity = assertedIdentity;
        }

        final var remote = remoteTarget;
        if (remote == null) {
            Objects2.throwUninitialized("remoteTarget");
            throw null;
        }
        final var local = localUri;
        if (local == null) {
            Objects2.throwUninitialized("localUri");
            throw null;
        }
        final var from = local.withTag(localDomain);
        final var to = remoteUri;
        if (to == null) {
            Objects2.throwUninitialized("remoteUri");
            throw null;
        }

        cseq++;
        final var req = SipRegistrar.createRequest(stack, "INVITE", remote, from, to, callId, cseq, null, 192);
        final var h = req.headers;
        h.add("Contact", "<" + stack.contactUri() + ">");
        SipRegistrar.addSupportedHeaders(req);

        final var pai = this.assertedIdentity;
        // Sent only when the identity has a number, in the configured account's domain.
        if (pai != null && pai.number != null) {
            h.add("P-Asserted-Identity", "<sip:" + pai.number + "@" + mediaConfig.account.domain + ">");
        }
        if (this.line != null) h.add("X-VSA-SIMSLOT", String.valueOf(this.line.intValue()));
        if (extraHeader != null) h.add((String) extraHeader.first, (String) extraHeader.second);
        h.add("Content-Type", "application/sdp");

        // Offers every configured codec under its own payload type, plus telephone-event on 101,
        // as sendrecv.
        final Iterable supported = mediaConfig.codecs;
        final var codecs = new ArrayList(CollectionUtils.sizeOrDefault(supported));
        for (final Object item : supported) {
            final var codec = (AudioCodec) item;
            codecs.add(new SettingGroup((int) codec.payloadType, codec));
        }
        req.body = buildSdp(codecs, 101, "sendrecv").getBytes(Charsets.DEFAULT);
        h.remove("Accept");

        // Stored before sending so a cancel issued right away can copy this request.
        lastInvite = req;
        inviteTransaction = stack.startTransaction(req, new DispatchLambda(this, req, (byte) 24));
    }

    // Starts media towards the SDP already known for the call, if any.
    public final void startEarlyMedia() {
        earlyMediaStarted = true;
        final var sdp = mediaSpec;
        final var codec = sdp != null ? sdp.findCodec() : null;
        if (codec != null) startMedia(buildMediaAddress(sdp, codec));
    }

    public final void startMedia(final MediaEndpoint stream) {
        currentMedia = stream;
        final var session = rtpSession;
        if (session != null) {
            // An existing sender is only retargeted, keeping its socket and receiver thread.
            session.stream = stream;
            return;
        }

        final var socket = rtpSocket;
        // Without an RTP socket no sender is created, although currentMedia is still updated.
        if (socket == null) return;

        final var sender = new RtpSender(socket, stream,
                new ListenerLambda(this, (byte) 23));
        // The timestamp is set before the receiver thread starts so the thread never sees it
        // unset.
        sender.lastTimestamp = System.currentTimeMillis();
        sender.receiverThread.start();
        rtpSession = sender;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets the original exception propagate unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
