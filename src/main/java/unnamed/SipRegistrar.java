/*
 * Registers a SIP account over UDP and keeps that registration alive, builds SIP requests and
 * responses, answers digest challenges and starts outbound call sessions. Work goes through one
 * single-threaded scheduled executor: post runs a task soon and schedule runs one later. register
 * calls resolveServer, which sets serverAddr and localAddress, and then sendRegister, which hands
 * the REGISTER to startTransaction to go out through the transport. The transport must be assigned
 * before any of this, because getTransport fails when it is unset. Client transactions stay in
 * transactions by id until removeTransaction drops them, and state changes reach observers through
 * updateState. unregister ends the lifecycle by shutting the executor down, after which post drops
 * tasks silently.
 */
package unnamed;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SipRegistrar implements CallGateway {
    /**
     * Set by the first unregister call and returned to every later call, so the shutdown sequence
     * runs at most once.
     */
    public CompletableFuture unregisterDone;
    public UdpTransport transport;
    public InetSocketAddress serverAddr;
    public volatile StateListener listener;
    /**
     * Incremented before each REGISTER, so the first one carries CSeq 1; the count spans the
     * registrar's whole life because callId never changes.
     */
    public long cseqCounter;
    public ScheduledFuture registerTimer;
    public ScheduledFuture refreshTx;
    /**
     * A deadline on the System.nanoTime clock. register treats a value still in the future as a
     * refresh of a live registration, and cancelRefresh clears it.
     */
    public Long expiryTime;
    /**
     * Bumped by every register call and handed to the response handler together with the request
     * it belongs to.
     */
    public long registrationAttempt;
    public int authRetries;
    public boolean started;
    public boolean stopping;
    public final SipConfig config;
    public final Logger2 logger;
    public final ScheduledThreadPoolExecutor executor;
    public final SecureRandom random;
    public String localAddress;
    public final HashMap<String, ClientTransaction> transactions;
    public final HashMap sessions;
    public final HashMap dialogs;
    public final CopyOnWriteArrayList<StatusObserver> observers;
    public volatile RegistrationState registrationState;
    /**
     * Made once from 12 random bytes (24 hex characters) and reused as the Call-ID of every
     * REGISTER.
     */
    public final String callId;
    /**
     * Made from 6 random bytes (12 hex characters) and sent as the From tag on every REGISTER.
     */
    public final String fromTag;

    public SipRegistrar(SipConfig config, Logger2 logger) {
        this.config = config;
        this.logger = logger;
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new SipThreadFactory((byte) 7));
        // Cancelled timers leave the queue at once. On shutdown, delayed tasks that are not yet
        // due and periodic tasks are dropped, while tasks already due, such as unregister's
        // cleanup, still run.
        executor.setRemoveOnCancelPolicy(true);
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        executor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
        this.executor = executor;
        random = new SecureRandom();
        localAddress = "0.0.0.0";
        transactions = new HashMap<>();
        sessions = new HashMap<>();
        dialogs = new HashMap<>();
        observers = new CopyOnWriteArrayList<>();
        // Starts unregistered; updateState notifies observers only when a new state differs from
        // this one.
        registrationState = new RegistrationState(false, "stopped");
        callId = randomHex(12);
        fromTag = randomHex(6);
    }

    /**
     * Removes any existing Allow and Accept headers first, so calling this twice never duplicates
     * them.
     */
    public static void addSupportedHeaders(SipMessage msg) {
        msg.headers.remove("Allow");
        msg.headers.add("Allow", "INVITE, ACK, CANCEL, BYE, OPTIONS, INFO, NOTIFY, UPDATE");
        msg.headers.remove("Accept");
        msg.headers.add("Accept", "application/sdp");
    }

    /**
     * Builds a request with a fresh Via branch and the common headers; callers add Contact,
     * Expires or credentials themselves. sendRegister passes mask 192 (0xC0), whose 0x40 bit is
     * set, so its null routes become an empty list and no Route header is written.
     */
    public static SipRequest createRequest(SipRegistrar registrar, String method, String uri, NameAddr from, NameAddr to, String callId, long cseq, List routes, int mask) {
        // bit 0x40 of the mask means no route list was supplied
        List routeList = (mask & 0x40) != 0 ? EmptyList.INSTANCE : routes;

        // The branch is the z9hG4bK prefix followed by 20 hex characters from 10 random bytes, and
        // it is new for every request.
        String branch = "z9hG4bK".concat(registrar.randomHex(10));
        SipHeaders headers = new SipHeaders();
        // Requires the transport to be set and its socket to be a DatagramSocket; the Via
        // advertises localAddress together with that socket's bound port.
        int localPort = ((DatagramSocket) registrar.getTransport().socket).getLocalPort();
        headers.add("Via", "SIP/2.0/UDP " + registrar.localAddress + ":" + localPort + ";branch=" + branch + ";rport");
        Iterator routeIterator = routeList.iterator();

        while (routeIterator.hasNext()) {
            String route = (String) routeIterator.next();
            headers.add("Route", route);
        }

        headers.add("Max-Forwards", "70");
        headers.add("From", from.toString());
        headers.add("To", to.toString());
        headers.add("Call-ID", callId);
        headers.add("CSeq", cseq + " " + method);
        headers.add("User-Agent", registrar.config.userAgent);
        return new SipRequest(method, uri, headers);
    }

    /**
     * Holds the registrar's monitor for all of its waits, so concurrent callers block and then
     * receive the same future. The first stage gives a latch task up to 2 s on the executor; the
     * socket cleanup is then queued, the executor is shut down, and the caller waits up to 1 s
     * more.
     */
    public static CompletableFuture unregister(SipRegistrar registrar) {
        CompletableFuture existing;
        synchronized (registrar) {
            existing = registrar.unregisterDone;
            if (existing == null) {
                CompletableFuture done = new CompletableFuture<>();
                registrar.unregisterDone = done;
                CountDownLatch latch = new CountDownLatch(1);
                // The wait ends early only if the latch is counted down. If the executor was
                // already shut down, post drops the task and the full 2 s pass.
                registrar.post(new RegistrarLatchTask(registrar, latch, (byte) 1));
                try {
                    if (!latch.await(2000L, TimeUnit.MILLISECONDS)) {
                        registrar.logger.error("SIP unregister wait timed out; releasing local socket", null);
                    }
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so callers can still see it; the cleanup
                    // below runs anyway.
                    Thread.currentThread().interrupt();
                    registrar.logger.error("SIP unregister wait interrupted; releasing local socket", null);
                } finally {
                    try {
                        // Queued before shutdown so that the executor still runs it. If execute
                        // rejects it, the returned future fails with that error.
                        registrar.executor.execute(new ProcessReader(registrar, done, (byte) 11));
                    } catch (Throwable e) {
                        registrar.logger.error("SIP socket cleanup rejected", e);
                        done.completeExceptionally(e);
                    } finally {
                        // Runs on every path, so every later post becomes a no-op.
                        registrar.executor.shutdown();
                    }
                }
                try {
                    // A timeout here leaves the queued cleanup running; the caller gets the future
                    // either way.
                    done.get(1000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    registrar.logger.error("SIP socket release wait timed out; queued cleanup will continue", null);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    // the failure stays on the returned future
                }
                return done;
            }
        }
        return existing;
    }

    /**
     * Each call gets its own 24-hex-character Call-ID and 12-hex-character tag, separate from the
     * registration's. The session is returned at once while SwitchTask runs later on the executor;
     * after unregister that task is dropped, but the session is still returned.
     */
    @Override
    public final Session placeOutboundCall(String destination, Party from, Integer conversationAudioInitialDelay) {
        Party remote = new Party(destination, (String) null);
        String newCallId = randomHex(12);
        String tag = randomHex(6);
        SipCallSession session = new SipCallSession(this, CallDirection.OUTBOUND, remote, destination, conversationAudioInitialDelay, newCallId, tag);
        post(new SwitchTask(session, destination, from, (byte) 11));
        return session;
    }

    @Override
    public final RegistrationState getStatus() {
        return this.registrationState;
    }

    @Override
    public final void setListener(StateListener l) {
        this.listener = l;
    }

    /**
     * Returns null in three cases: the response has no challenge header, the scheme is not Digest
     * (compared without regard to case), or DigestAuth rejects the challenge with
     * IllegalArgumentException. A 407 uses the Proxy-Authenticate and Proxy-Authorization pair;
     * any other status uses WWW-Authenticate and Authorization.
     */
    public final SettingGroup buildAuthorization(SipResponse res, String method, String uri) {
        boolean proxy = res.statusCode == 407;

        String challengeHeader = res.headers.get(proxy ? "Proxy-Authenticate" : "WWW-Authenticate");
        if (challengeHeader != null) {
            String trimmed = TextUtils2.trim(challengeHeader).toString();
            DigestChallenge challenge;
            if (!trimmed.regionMatches(true, 0, "Digest", 0, 6)) {
                challenge = null;
            } else {
                // parse the comma separated key=value parameters after "Digest"
                HashMap<String, String> params = new HashMap<>();
                // Keys are lower-cased, values are trimmed and stripped of quotes, and parts
                // without '=' are skipped. For example, realm="x", nonce="abc" yields realm=x and
                // nonce=abc. A repeated key keeps its last value.
                ArrayList parts = HeaderUtils.splitParams(trimmed.substring(6));
                int size = parts.size();
                for (int index = 0; index < size; index++) {
                    String part = (String) parts.get(index);
                    int equalsAt = TextUtils2.indexOf(part, '=', 0, 6);
                    if (equalsAt >= 0) {
                        String key = TextUtils2.trim(part.substring(0, equalsAt)).toString().toLowerCase(Locale.ROOT);
                        params.put(key, TextUtils2.trimChar(TextUtils2.trim(part.substring(equalsAt + 1)).toString(), '"'));
                    }
                }
                challenge = new DigestChallenge("Digest", params);
            }

            if (challenge != null) {
                try {
                    String headerName = proxy ? "Proxy-Authorization" : "Authorization";
                    AccountConfig account = this.config.account;
                    String response = DigestAuth.buildDigestHeader(challenge, method, uri, account.user, account.password);
                    return new SettingGroup(headerName, response);
                } catch (IllegalArgumentException e) {
                    this.logger.error("cannot answer challenge", e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Copies the request's Via headers in order, then From, To, Call-ID and CSeq. Each of those
     * four must be present, or Objects.requireNonNull throws. The body is always empty.
     */
    public final SipResponse createResponse(SipRequest req, int code, String toTag) {
        SipHeaders h = new SipHeaders();
        SipHeaders headers = req.headers;
        Iterator vias = headers.getAll("Via").iterator();

        while (vias.hasNext()) {
            h.add("Via", (String) vias.next());
        }

        // Record-Route entries are copied only for INVITE responses from 101 to 299. They are
        // matched by name without regard to case and keep their original order.
        if (Objects2.areEqual(req.method, "INVITE") && 101 <= code && code < 300) {
            ArrayList recordRoutes = new ArrayList<>();
            Iterator entries = headers.entries.iterator();

            while (entries.hasNext()) {
                Object entry = entries.next();
                String name = (String) ((SettingGroup) entry).first;
                if (StringNumberUtils.matches(name, HeaderUtils.headerKey("Record-Route"))) {
                    recordRoutes.add(entry);
                }
            }

            h.entries.addAll(recordRoutes);
        }

        String from = headers.get("From");
        Objects.requireNonNull(from);
        h.add("From", from);
        String to = headers.get("To");
        Objects.requireNonNull(to);
        // The local tag is added only when one is given, the code is above 100 and To has no tag
        // yet; a To that cannot be parsed also gets it. For example, a 180 with To <sip:x> and tag
        // 3f2a sends To <sip:x>;tag=3f2a.
        if (toTag != null && code > 100) {
            NameAddr toAddr = GeneralUtils.parseContentType(to);
            String existingTag;
            if (toAddr != null) {
                existingTag = toAddr.tag();
            } else {
                existingTag = null;
            }

            if (existingTag == null) {
                to = StringUtil.builderOf(to, ";tag=", toTag).toString();
            }
        }

        h.add("To", to);
        String requestCallId = req.callId();
        Objects.requireNonNull(requestCallId);
        h.add("Call-ID", requestCallId);
        String cseq = headers.get("CSeq");
        Objects.requireNonNull(cseq);
        h.add("CSeq", cseq);
        h.add("Server", this.config.userAgent);
        String reason;
        switch (code) {
            case 100:
                reason = "Trying";
                break;
            case 180:
                reason = "Ringing";
                break;
            case 183:
                reason = "Session Progress";
                break;
            case 200:
                reason = "OK";
                break;
            case 400:
                reason = "Bad Request";
                break;
            case 403:
                reason = "Forbidden";
                break;
            case 404:
                reason = "Not Found";
                break;
            case 405:
                reason = "Method Not Allowed";
                break;
            case 408:
                reason = "Request Timeout";
                break;
            case 480:
                reason = "Temporarily Unavailable";
                break;
            case 481:
                reason = "Call/Transaction Does Not Exist";
                break;
            case 482:
                reason = "Loop Detected";
                break;
            case 486:
                reason = "Busy Here";
                break;
            case 487:
                reason = "Request Terminated";
                break;
            case 488:
                reason = "Not Acceptable Here";
                break;
            case 491:
                reason = "Request Pending";
                break;
            case 500:
                reason = "Server Internal Error";
                break;
            case 501:
                reason = "Not Implemented";
                break;
            case 503:
                reason = "Service Unavailable";
                break;
            case 603:
                reason = "Decline";
                break;
            // Codes not listed get a phrase by class: 202 gives OK and 415 gives Error.
            default:
                if (code < 300) {
                    reason = "OK";
                } else {
                    reason = "Error";
                }
        }

        return new SipResponse(code, reason, h, new byte[0]);
    }

    /**
     * cancel(false) lets a refresh that is already running finish. Clearing expiryTime makes the
     * next register report "registering" rather than "refreshing".
     */
    public final void cancelRefresh() {
        Future pending = refreshTx;
        if (pending != null) {
            pending.cancel(false);
        }

        this.refreshTx = null;
        this.expiryTime = null;
    }

    @Override
    public final String getName() {
        return "sip";
    }

    public final String contactUri() {
        String user = config.account.user;
        String address = this.localAddress;
        int localPort = ((DatagramSocket) getTransport().socket).getLocalPort();
        return StringUtil.builderOf("sip:", user, "@", address, ":").append(localPort).toString();
    }

    /**
     * The address-of-record is built from the configured domain, unlike contactUri, which uses the
     * local socket.
     */
    public final String accountUri() {
        AccountConfig account = config.account;
        return "sip:" + account.user + "@" + account.domain;
    }

    /**
     * Fails instead of returning null, so anything that needs the socket must run after transport
     * is assigned.
     */
    public final UdpTransport getTransport() {
        UdpTransport current = this.transport;
        if (current == null) {
            Objects2.throwUninitialized("transport");
            throw null;
        }
        return current;
    }

    /**
     * Writes two hex characters per byte, so the result is twice length long. %02x on a negative
     * byte prints its unsigned value, so the byte 0xff gives ff.
     */
    public final String randomHex(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /**
     * Binds a random port from config.rtpPorts on every local interface, trying up to 50 times.
     * After 50 failures it throws SocketException, and any checked exception leaves unchecked
     * through sneakyThrow.
     */
    public final DatagramSocket openRtpSocket() {
        try {
            PortRange range = this.config.rtpPorts;
            Random portRandom = new SecureRandom();
            int attempt = 0;
            while (attempt < 50) {
                int start = range.start;
                // RTP ports are even, so pick an even port inside the range
                int port = portRandom.nextInt((range.end - start) / 2) * 2 + start;
                try {
                    return new DatagramSocket(new InetSocketAddress((InetAddress) null, port));
                } catch (SocketException e) {
                    attempt++;
                }
            }
            throw new SocketException("no free RTP port in " + range);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Tasks posted after shutdown are dropped without notice. All posted and scheduled work runs
     * one task at a time on the executor's single thread.
     */
    public final void post(Function0 task) {
        ScheduledThreadPoolExecutor current = this.executor;
        if (current.isShutdown()) {
            return;
        }
        current.execute(new UaTask(task, this, (byte) 1));
    }

    /**
     * Does nothing while stopping. Any pending retry timer is cancelled so that only one cycle
     * runs, and a still-valid expiryTime keeps the state registered while the refresh is in
     * progress.
     */
    public final void register() {
        if (this.stopping) {
            return;
        }
        Future pending = this.registerTimer;
        boolean refreshing = false;
        if (pending != null) {
            pending.cancel(false);
        }
        registrationAttempt += 1L;
        authRetries = 0;
        Long expiry = this.expiryTime;
        // Subtracting and then comparing with zero is the overflow-safe way to compare
        // System.nanoTime values.
        if (expiry != null && expiry - System.nanoTime() > 0L) {
            refreshing = true;
        }
        updateState(refreshing, refreshing ? "refreshing registration" : "registering");
        try {
            resolveServer();
        } catch (Exception e) {
            registrationFailed("cannot resolve server: " + e.getMessage());
            return;
        }
        // This first REGISTER goes out without credentials and asks for 300 s.
        sendRegister(300, null, registrationAttempt, null);
    }

    /**
     * Drops the refresh timer and expiry, reports unregistered, and stores a 30 s timer in
     * registerTimer; a register call made before then cancels it.
     */
    public final void registrationFailed(String reason) {
        cancelRefresh();
        String message = "registration failed: " + reason + "; retrying in 30 s";
        logger.error(message, null);
        updateState(false, "registration failed: ".concat(reason));
        registerTimer = schedule(30000L, new RegistrarTask(this, (byte) 4));
    }

    public final void removeTransaction(ClientTransaction tx) {
        String id = tx.id;
        HashMap<String, ClientTransaction> current = this.transactions;
        // The identity check keeps a newer transaction that reuses the same id.
        if (current.get(id) == tx) {
            current.remove(id);
        }
    }

    /**
     * Throws UnknownHostException when serverHost does not resolve, and register turns that into
     * registrationFailed.
     */
    public final void resolveServer() throws UnknownHostException {
        AccountConfig account = config.account;
        InetAddress server = InetAddress.getByName(account.serverHost);
        serverAddr = new InetSocketAddress(server, account.serverPort);
        InetAddress local = null;
        // connecting a UDP socket picks the local interface that routes to the server
        try {
            DatagramSocket probe = new DatagramSocket();
            InetAddress candidate;
            try {
                // Connecting a UDP socket sends no packet; port 9 only gives the route lookup a
                // destination.
                probe.connect(server, 9);
                InetAddress bound = probe.getLocalAddress();
                candidate = bound.isAnyLocalAddress() ? null : bound;
            } catch (Throwable t) {
                AttributionHelper.closeWithSuppressed(probe, t);
                throw t;
            }
            probe.close();
            local = candidate;
        } catch (Exception e) {
            // no usable local address; fall back to the wildcard address
        }
        String hostAddress;
        if (local == null || (hostAddress = local.getHostAddress()) == null) {
            hostAddress = "0.0.0.0";
        }
        localAddress = hostAddress;
    }

    public final ScheduledFuture schedule(long delayMillis, Function0 task) {
        UaTask runner = new UaTask(task, this, (byte) 0);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        return executor.schedule(runner, delayMillis, unit);
    }

    /**
     * Requires serverAddr, which resolveServer sets. The transaction is stored by id and sent
     * once, then given a retransmit timer at its own interval and a 32 s overall timeout, both
     * kept on the transaction.
     */
    public final ClientTransaction startTransaction(SipRequest request, Function1 handler) {
        InetSocketAddress server = this.serverAddr;
        if (server == null) {
            Objects2.throwUninitialized("serverAddr");
            throw null;
        }
        ClientTransaction tx = new ClientTransaction(this, request, server, handler);
        transactions.put(tx.id, tx);
        getTransport().send(request, server);
        tx.retransmitTimer = schedule(tx.retransmitInterval, new TransactionTimerTask(tx, (byte) 1));
        tx.timeoutTimer = schedule(32000L, new TransactionTimerTask(tx, (byte) 0));
        return tx;
    }

    public final void sendRegister(int expires, SettingGroup authorization, long attempt, Function0 onDone) {
        String requestUri = "sip:".concat(config.account.domain);
        String aor = accountUri();
        // From carries the fixed fromTag while To has no tag, and both use the display name
        // "gateway".
        Map tagParams = Collections.singletonMap("tag", fromTag);
        NameAddr from = new NameAddr("gateway", aor, tagParams);
        NameAddr to = new NameAddr("gateway", accountUri(), EmptyMap.INSTANCE);
        long cseq = ++this.cseqCounter;
        SipRequest request = createRequest(this, "REGISTER", requestUri, from, to, callId, cseq, null, 192);
        SipHeaders headers = request.headers;
        headers.add("Contact", "<" + contactUri() + ">");
        headers.add("Expires", String.valueOf(expires));
        if (authorization != null) {
            headers.add((String) authorization.first, (String) authorization.second);
        }
        // The send time is taken just before the transaction starts and goes to the handler along
        // with expires and attempt.
        long sentAt = System.nanoTime();
        startTransaction(request, new RegisterResponseHandler(attempt, this, expires, onDone, request, sentAt));
    }

    /**
     * Observers run synchronously on the calling thread. The loop walks a CopyOnWriteArrayList
     * snapshot, so observers added or removed during a notification do not disturb it.
     */
    public final void updateState(boolean registered, String message) {
        RegistrationState state = new RegistrationState(registered, message);
        if (!state.equals(registrationState)) {
            registrationState = state;
            for (StatusObserver observer : observers) {
                observer.onConnectionStateChanged(this, state);
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime because T is erased, so any Throwable leaves here
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
