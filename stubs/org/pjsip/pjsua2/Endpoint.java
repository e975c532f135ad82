/*
 * Stand-in for pjsua2's Endpoint, the native SIP engine: it keeps what it is given (configs,
 * codec settings, transports, accounts, calls, media ports) and puts nothing on the wire. The
 * engine's callbacks run, as in pjsua's main-thread-only mode, from libHandleEvents on the calling
 * thread: operations queue their outcome as a peer that accepts would produce it, and every 20 ms
 * the conference clock moves one frame of silence from each call to the ports it transmits to and
 * pulls one frame from each port that transmits to a call. incomingCall, remoteDtmf, remoteHangup,
 * registrarAnswers and peerAnswers let a test play the far end; accountSeen and dtmfHeard show
 * what the far end would have received.
 */
package org.pjsip.pjsua2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Endpoint {
    /** The library between libCreate and libDestroy; accounts and calls queue their events on it. */
    static volatile Endpoint instance;
    /** The far end's answers: the registrar's to registrations, the callee's to outgoing calls. */
    static volatile int registrarCode = 200, peerCode = 200;
    static volatile String registrarReason = "OK";
    final LinkedBlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    final HashMap<String, CodecParam> codecs = new HashMap<>();
    final HashMap<String, Short> codecPriorities = new HashMap<>();
    final HashMap<Integer, TransportConfig> transports = new HashMap<>();
    final ArrayList<Account> accounts = new ArrayList<>();
    final HashMap<Integer, Call> calls = new HashMap<>();
    /** Incoming calls whose caller still waits for a final answer, by call id. */
    final HashMap<Integer, CompletableFuture<Integer>> finalAnswers = new HashMap<>();
    /** Conference ports by slot; slot 0 is the (null) sound device. */
    final ArrayList<AudioMedia> ports = new ArrayList<>();
    EpConfig config = new EpConfig();
    CodecOpusConfig opusConfig = new CodecOpusConfig();
    int nextTransportId;
    int nextCallId;
    long nextTickNanos;

    public void libCreate() {
        ports.add(new AudioMedia());
        instance = this;
    }

    public void libInit(EpConfig config) {
        this.config = config;
    }

    public void libStart() {
        log(3, "pjsua2 stand-in started: no SIP or RTP leaves this process");
    }

    public void libDestroy() {
        events.clear();
        calls.clear();
        accounts.clear();
        ports.clear();
        if (instance == this) {
            instance = null;
        }
    }

    public void delete() {
    }

    public Version libVersion() {
        return new Version("2.14-standin");
    }

    public AudDevManager audDevManager() {
        return new AudDevManager();
    }

    public CodecParam codecGetParam(String codecId) {
        CodecParam param = codecs.get(codecId);
        return param != null ? param : new CodecParam();
    }

    public void codecSetParam(String codecId, CodecParam param) {
        codecs.put(codecId, param);
    }

    public void codecSetPriority(String codecId, short priority) {
        codecPriorities.put(codecId, priority);
    }

    public CodecOpusConfig getCodecOpusConfig() {
        return opusConfig;
    }

    public void setCodecOpusConfig(CodecOpusConfig config) {
        this.opusConfig = config;
    }

    public int transportCreate(int type, TransportConfig config) {
        int id = nextTransportId++;
        config.type = type;
        transports.put(id, config);
        return id;
    }

    public void transportClose(int transportId) {
        transports.remove(transportId);
    }

    public void handleIpChange(IpChangeParam param) {
        for (Account account : new ArrayList<>(accounts)) {
            account.setRegistration(true);
        }
    }

    /** Ports that take part in a transmission, the sound device counted as always active. */
    public long mediaActivePorts() {
        long active = 1;
        for (AudioMedia port : ports) {
            if (port.slot > 0 && (!port.sinks.isEmpty() || port.sources > 0)) active++;
        }
        return active;
    }

    /** Runs queued engine events and conference clock ticks for up to msec milliseconds. */
    public int libHandleEvents(long msec) {
        long deadline = System.nanoTime() + msec * 1_000_000L;
        int handled = 0;
        while (true) {
            tick();
            long wait = Math.min(deadline, nextTickNanos) - System.nanoTime();
            Runnable event;
            try {
                event = wait > 0 ? events.poll(wait, TimeUnit.NANOSECONDS) : events.poll();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return handled;
            }
            if (event != null) {
                event.run();
                handled++;
            } else if (System.nanoTime() >= deadline) {
                return handled;
            }
        }
    }

    /** One 20 ms conference step: every connection source -> sink carries one frame. */
    void tick() {
        long now = System.nanoTime();
        if (now < nextTickNanos) return;
        nextTickNanos = now + 20_000_000L;
        for (AudioMedia source : new ArrayList<>(ports)) {
            for (AudioMedia sink : new ArrayList<>(source.sinks)) {
                MediaFrame frame = new MediaFrame();
                if (source instanceof AudioMediaPort) {
                    // the app's port supplies the frame; a call sink sends it to the (absent) peer
                    ((AudioMediaPort) source).supplyFrame(frame);
                } else {
                    // a call's stream delivers what the silent peer sent
                    frame.setBuf(new byte[sink.frameBytes()]);
                    frame.setSize(frame.getBuf().length);
                    frame.setType(1);
                }
                if (source.call != null) source.call.rxPackets++;
                if (sink.call != null) sink.call.txPackets++;
                if (sink instanceof AudioMediaPort) {
                    ((AudioMediaPort) sink).onFrameReceived(frame);
                }
            }
        }
    }

    int register(AudioMedia port) {
        port.slot = ports.size();
        ports.add(port);
        return port.slot;
    }

    void log(int level, String message) {
        LogWriter writer = config.getLogConfig().writer;
        if (writer != null) {
            writer.write(new LogEntry(level, message));
        }
    }

    /** Queues an engine event; without a library nothing happens. */
    static void post(Runnable event) {
        Endpoint endpoint = instance;
        if (endpoint != null) {
            endpoint.events.add(event);
        }
    }

    /**
     * Far end: delivers an INVITE (whole message text, source "ip:port") to the first account; the
     * future completes with the final answer (answer or hangup code) the caller receives.
     */
    public static CompletableFuture<Integer> incomingCall(String wholeMsg, String srcAddress) {
        CompletableFuture<Integer> finalAnswer = new CompletableFuture<>();
        post(() -> {
            Endpoint endpoint = instance;
            if (endpoint == null || endpoint.accounts.isEmpty()) return;
            Account account = endpoint.accounts.get(0);
            int callId = endpoint.nextCallId++;
            endpoint.finalAnswers.put(callId, finalAnswer);
            account.onIncomingCall(new OnIncomingCallParam(callId, new SipRxData(wholeMsg, srcAddress)));
        });
        return finalAnswer;
    }

    /** The far end of an incoming call receives its final answer. */
    void answered(int callId, int code) {
        CompletableFuture<Integer> finalAnswer = finalAnswers.remove(callId);
        if (finalAnswer != null) finalAnswer.complete(code);
    }

    /** Far end: sends a DTMF digit on a call. */
    public static void remoteDtmf(int callId, String digit) {
        post(() -> {
            Endpoint endpoint = instance;
            Call call = endpoint != null ? endpoint.calls.get(callId) : null;
            if (call != null && call.state == Call.CONFIRMED) {
                call.onDtmfDigit(new OnDtmfDigitParam(digit));
            }
        });
    }

    /** Far end: sends BYE on a confirmed call. */
    public static void remoteHangup(int callId) {
        post(() -> {
            Endpoint endpoint = instance;
            Call call = endpoint != null ? endpoint.calls.get(callId) : null;
            if (call != null && call.state == Call.CONFIRMED) {
                call.state = Call.DISCONNECTED;
                call.endMedia();
                call.onCallState(new OnCallStateParam());
            }
        });
    }

    /** Far end: the registrar answers later registrations with code and reason (200 "OK" accepts). */
    public static void registrarAnswers(int code, String reason) {
        registrarCode = code;
        registrarReason = reason;
    }

    /** Far end: callees answer later outgoing calls with code after ringing (200 accepts). */
    public static void peerAnswers(int code) {
        peerCode = code;
    }

    /** What the far end would see of an account: identity, registrar, proxies, credentials, transport, TLS, SRTP. */
    public static java.util.Map<String, String> accountSeen(Account account) {
        java.util.Map<String, String> seen = new java.util.HashMap<>();
        AccountConfig config = account.config;
        Endpoint endpoint = instance;
        TransportConfig transport = endpoint != null ? endpoint.transports.get(config.sipConfig.transportId) : null;
        seen.put("id", config.idUri);
        seen.put("registrar", config.regConfig.registrarUri);
        seen.put("proxies", config.sipConfig.proxies.toString());
        for (AuthCredInfo cred : config.sipConfig.authCreds) {
            seen.put("auth", cred.scheme + " " + cred.realm + " " + cred.username + ":" + cred.data);
        }
        seen.put("transport", transport == null ? "none" : transport.type + ":" + transport.port);
        if (transport != null && transport.type == 3) {
            seen.put("verify", String.valueOf(transport.tlsConfig.verifyServer));
            seen.put("ca", transport.tlsConfig.caBuf);
        }
        seen.put("srtp", String.valueOf(config.mediaConfig.srtpUse));
        return seen;
    }

    /** Far end: the DTMF digits it received on call. */
    public static String dtmfHeard(Call call) {
        return call.dtmfSent.toString();
    }
}
