/*
 * Manages one SIP account on top of the pjsua2 runtime. The constructor derives the host, identity
 * URI and proxy choice from the AccountSpec, and registerAccount builds or reuses a shared
 * transport before creating the native account. Outbound calls and account cleanup are posted onto
 * the PjsuaRuntime worker loop. Registration state lives in one volatile field that changes only
 * through the synchronized updateState, which passes each change to the observers. Two flags gate
 * the rest: stopping, set first by shutdown, and workerFailed, set once by onWorkerFailure; after
 * either, reregister and scheduleRetry do nothing and updateState refuses most transitions.
 */
package unnamed;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountMediaConfig;
import org.pjsip.pjsua2.AccountRegConfig;
import org.pjsip.pjsua2.AccountSipConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.TlsConfig;
import org.pjsip.pjsua2.TransportConfig;

public final class CallOwner implements CallGateway {
    /**
     * Shared inactive state that every owner starts in and that shutdown publishes; updateState
     * compares states by equality, so publishing it twice notifies observers only once.
     */
    public static final RegistrationState stoppedState = new RegistrationState(false, "stopped");
    public static final Set retryableStatusCodes = ArrayHelpers.toSet(new Integer[]{408, 480, 500, 502, 503, 504});
    public static final ThreadPoolExecutor executor;
    public final AccountSpec accountConfig;
    public final MethodRef workerFailureHandler;
    public final AtomicBoolean workerFailed;
    public final String transportParam;
    public final String host;
    public final String idUri;
    public final boolean useOutboundProxy;
    public final String contactHost;
    /**
     * Source of the numeric part of outbound call ids; the first call gets 1 and each call takes
     * the next value atomically.
     */
    public final AtomicInteger callCounter;
    /**
     * Live calls; onWorkerFailure releases every entry and then empties the map in one pass.
     */
    public final HashMap calls;
    public boolean ready;
    public volatile StateListener listener;
    public ScheduledFuture refreshFuture;
    public ScheduledFuture retryFuture;
    public Set supportedTypes;
    /**
     * Volatile because shutdown sets it on the caller's thread while the retry and call paths read
     * it elsewhere; once true it is never reset here.
     */
    public volatile boolean stopping;
    public PjsipAccount account;
    public final Logger2 logger;
    public final CopyOnWriteArrayList listeners;
    public volatile RegistrationState state;

    static {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        SipThreadFactory threadFactory = new SipThreadFactory((byte) 4);
        TimeUnit unit = TimeUnit.SECONDS;
        // With zero core threads, at most one thread and an unbounded queue, tasks run one at a
        // time on a single thread created on demand, which exits after one idle second.
        executor = new ThreadPoolExecutor(0, 1, 1L, unit, queue, threadFactory);
    }

    public CallOwner(AccountSpec spec, Logger2 logger) {
        this.accountConfig = spec;
        this.logger = logger;
        this.listeners = new CopyOnWriteArrayList<>();
        this.state = stoppedState;
        boolean proxied = true;
        this.callCounter = new AtomicInteger(1);
        this.calls = new HashMap<>();
        this.supportedTypes = NoElementsSet.INSTANCE;
        this.workerFailed = new AtomicBoolean();
        this.workerFailureHandler = new MethodRef(1, this, CallOwner.class, "onWorkerFailure",
                "onWorkerFailure$sip_pjsua2(Ljava/lang/Throwable;)V", 0, (byte) 6);
        // The port is appended only when it differs from the transport's default, e.g. a host h
        // with port 5080 against a default of 5060 gives "h:5080", while the default port leaves
        // plain "h".
        int port = spec.port;
        short defaultPort = spec.transport.defaultPort;
        String hostPort = spec.host;
        if (port != defaultPort) {
            hostPort = hostPort + ":" + port;
        }

        this.host = hostPort;
        TransportOption transport = spec.transport;
        // UDP adds no URI parameter; other transports add ";transport=" plus the kind's paramName
        // to both the registrar and the proxy URI.
        this.transportParam = transport == TransportOption.UDP ? "" : ";transport=".concat(transport.value);
        // only plain UDP straight to the registrar domain goes without an outbound proxy
        if (spec.transport == TransportOption.UDP && spec.domain.equals(spec.host)) {
            proxied = false;
        }
        this.useOutboundProxy = proxied;
        // The bare domain is used whenever a proxy is used or the domain differs from the host;
        // only the direct UDP case takes hostPort, e.g. user u, UDP, domain = host = h, port 5080
        // gives idUri "sip:u@h:5080".
        this.contactHost = !spec.domain.equals(spec.host) || proxied ? spec.domain : hostPort;
        this.idUri = "sip:" + spec.user + "@" + this.contactHost;
    }

    /**
     * Stops the owner and, if the runtime is running, hands account cleanup to the worker,
     * blocking the caller for at most two seconds.
     */
    public static void shutdown(CallOwner owner, boolean unregister) {
        try {
            // Set before the state update so that updateState accepts nothing but stoppedState
            // from here on, and reregister and scheduleRetry stop acting.
            owner.stopping = true;
            Object result;
            try {
                owner.updateState(stoppedState);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            // A failing observer is only logged, so shutdown still goes on to clean up the
            // endpoint.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                owner.logger.error("SIP stopped status notification failed", error);
            }
            if (PjsuaRuntime.isRunning()) {
                CountDownLatch latch = new CountDownLatch(1);
                SipShutdownTask cleanup = new SipShutdownTask(owner, unregister, latch);
                PjsuaThreadManager worker = PjsuaRuntime.worker;
                WorkerLoop loop = worker.runtime;
                // No worker loop, or a post the worker refuses, counts as rejected; the latch is
                // then never awaited, so shutdown does not wait two seconds for a task that will
                // never run.
                if (loop != null ? !worker.enqueue(loop, cleanup) : true) {
                    owner.logger.error("SIP endpoint cleanup rejected: worker is stopping", null);
                } else if (!latch.await(2000L, TimeUnit.MILLISECONDS)) {
                    owner.logger.error("SIP endpoint cleanup wait timed out; queued cleanup will continue", null);
                }
            }
        } catch (Throwable error) {
            // Passes on any throwable, including the checked InterruptedException from await,
            // without declaring it.
            throw rethrow(error);
        }
    }

    @Override
    public final String getName() {
        return "sip";
    }

    @Override
    public final RegistrationState getStatus() {
        return this.state;
    }

    @Override
    public final void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the pjsua2 account for this spec. It reuses or creates the transport first, because
     * the account config must carry the transport id.
     */
    public final void registerAccount() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            SrtpPolicy off = SrtpPolicy.OFF;
            // SRTP is applied only over TLS signalling; for other transports the configured mode
            // is logged and later forced to 0.
            if (this.accountConfig.transport != TransportOption.TLS && this.accountConfig.srtpMode != off) {
                StringBuilder message = new StringBuilder();
                message.append("SRTP ");
                message.append(this.accountConfig.srtpMode.label);
                message.append(" ignored: needs TLS signalling, using plain RTP");
                logger.info(message.toString());
            }

            if (this.accountConfig.transport == TransportOption.TLS) {
                // TLS without server verification but with SRTP still proceeds and is only logged
                // as an error.
                boolean unverified = !this.accountConfig.tls.verifyServer;
                if (unverified) {
                    if (this.accountConfig.srtpMode != off) {
                        this.logger.error("SRTP keys travel over a TLS connection whose certificate is not verified", null);
                    }
                }
            }

            TransportOption transport = this.accountConfig.transport;
            int port = this.accountConfig.transportPort;
            TlsSettings tls = this.accountConfig.tls;
            // TLS settings are dropped for non-TLS transports so that the cache entry stores null
            // and later equality checks compare like with like.
            if (transport != TransportOption.TLS) {
                tls = null;
            }
            // transports are shared per (kind, port) across accounts
            HashMap transports = PjsuaRuntime.transports;
            // The cache maps (kind, port) to (transport id, TLS settings); a second account on the
            // same kind and port reuses the native transport instead of binding the port again.
            SettingGroup existing = (SettingGroup) transports.get(new SettingGroup(transport, port));
            int transportId;
            if (existing != null) {
                transportId = ((Number) existing.first).intValue();
                // A cached TLS transport cannot change its trust settings, so a differing
                // TlsSettings is reported as an illegal state and no account is created.
                if (!Objects2.areEqual((TlsSettings) existing.second, tls)) {
                    TagKind.fail("TLS certificate policy changed; restart the pjsua2 library first");
                    return;
                }
            } else {
                TransportConfig transportConfig = new TransportConfig();
                transportConfig.setPort(port);
                int transportType;
                // Maps the enum ordinal to the pjsua transport type (1 UDP, 2 TCP, 3 TLS); this
                // relies on the TransportOption declaration order. The TLS case needs tls, which is
                // non-null only for TLS.
                switch (transport.ordinal()) {
                    case 0:
                        transportType = 1;
                        break;
                    case 1:
                        transportType = 2;
                        break;
                    case 2: {
                        TlsConfig tlsConfig = transportConfig.getTlsConfig();
                        String caPem = tls.caCertificates;
                        // Without configured CA certificates, trust falls back to every X.509
                        // certificate whose alias starts with "system:" in the AndroidCAStore,
                        // joined into one PEM buffer; other aliases and non-X.509 entries are
                        // skipped.
                        if (caPem == null) {
                            KeyStore store = KeyStore.getInstance("AndroidCAStore");
                            store.load(null);
                            StringBuilder builder = new StringBuilder();
                            Enumeration<String> aliases = store.aliases();
                            int count = 0;
                            while (aliases.hasMoreElements()) {
                                String alias = aliases.nextElement();
                                if (alias.startsWith("system:")) {
                                    Certificate certificate = store.getCertificate(alias);
                                    X509Certificate x509;
                                    if (certificate instanceof X509Certificate) {
                                        x509 = (X509Certificate) certificate;
                                    } else {
                                        x509 = null;
                                    }
                                    if (x509 == null) {
                                        continue;
                                    }
                                    builder.append(CertificateUtils.toPem(x509));
                                    count++;
                                }
                            }
                            PjsuaRuntime.log.info("TLS trust store: " + count + " system CAs");
                            caPem = builder.toString();
                        }
                        tlsConfig.setCaBuf(caPem);
                        tlsConfig.setVerifyServer(tls.verifyServer);
                        tlsConfig.setProto(48L);
                        // When CA certificates were configured, they alone become the CA buffer,
                        // and each parsed certificate is logged as the only trust.
                        String pinned = tls.caCertificates;
                        if (pinned != null) {
                            for (X509Certificate certificate : (List<X509Certificate>) CertificateUtils.parsePemCertificates(pinned)) {
                                PjsuaRuntime.log.info("TLS trusts only: ".concat(CertificateUtils.describe(certificate)));
                            }
                        }
                        if (!tls.verifyServer) {
                            PjsuaRuntime.log.error("TLS server certificate verification is OFF: any certificate is accepted", null);
                        }
                        transportType = 3;
                        break;
                    }
                    default:
                        SharedConfig.noWhenBranchMatched();
                        return;
                }
                // The native config is freed once the transport exists, and the new id is cached
                // with the TLS settings it was built with.
                transportId = PjsuaRuntime.endpoint().transportCreate(transportType, transportConfig);
                transportConfig.delete();
                transports.put(new SettingGroup(transport, port), new SettingGroup(transportId, tls));
            }

            AccountConfig config = new AccountConfig();
            config.setIdUri(this.idUri);
            AccountRegConfig regConfig = config.getRegConfig();
            StringBuilder registrar = new StringBuilder();
            registrar.append("sip:");
            registrar.append(this.host);
            registrar.append(this.transportParam);
            regConfig.setRegistrarUri(registrar.toString());
            // Registration lasts 300 s and is refreshed 60 s before expiry; failed registrations
            // retry after 5 s the first time and every 30 s after that.
            regConfig.setTimeoutSec(300L);
            regConfig.setDelayBeforeRefreshSec(60L);
            regConfig.setRetryIntervalSec(30L);
            regConfig.setFirstRetryIntervalSec(5L);
            AccountSipConfig sipConfig = config.getSipConfig();
            // Digest credentials with realm "*" answer a challenge from any realm, using authUser
            // rather than the user in the identity URI.
            sipConfig.getAuthCreds().add(new AuthCredInfo("digest", "*", this.accountConfig.authUser, 0, this.accountConfig.password));
            sipConfig.setTransportId(transportId);
            // The proxy URI points at the same host and transport as the registrar; ";lr" marks it
            // as a loose router.
            if (this.useOutboundProxy) {
                StringBuilder proxy = new StringBuilder();
                proxy.append("sip:");
                proxy.append(this.host);
                proxy.append(this.transportParam);
                proxy.append(";lr");
                sipConfig.getProxies().add(proxy.toString());
            }

            config.getNatConfig().setSipOutboundUse(0);
            AccountMediaConfig mediaConfig = config.getMediaConfig();
            int srtpUse;
            // Only a TLS account maps OPTIONAL to 1 and MANDATORY to 2; every other combination
            // gives 0.
            if (this.accountConfig.transport == TransportOption.TLS) {
                SrtpPolicy mode = this.accountConfig.srtpMode;
                if (mode == SrtpPolicy.OPTIONAL) {
                    srtpUse = 1;
                } else if (mode == SrtpPolicy.MANDATORY) {
                    srtpUse = 2;
                } else {
                    srtpUse = 0;
                }
            } else {
                srtpUse = 0;
            }

            mediaConfig.setSrtpUse(srtpUse);
            // Media sockets start at port 10000 with a range of 10000 above that start.
            mediaConfig.getTransportConfig().setPort(10000L);
            mediaConfig.getTransportConfig().setPortRange(10000L);
            // The account field is set only after create returns, so a failed create leaves the
            // previous account in place.
            PjsipAccount created = new PjsipAccount(this);
            created.create(config, true);
            config.delete();
            this.account = created;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Runs when the pjsua worker fails. It publishes an inactive, redacted status, stops the
     * timers, releases every call with NETWORK_ERROR and hands the native account to the worker.
     */
    public final void onWorkerFailure$sip_pjsua2(Throwable error) {
        CallState networkError = CallState.NETWORK_ERROR;
        Logger2 log = this.logger;
        Unit done = Unit.INSTANCE;
        HashMap callMap = this.calls;
        // compareAndSet makes the cleanup run once even when several failures arrive; the flag is
        // set before updateState, which is why only inactive states pass from now on.
        if (this.workerFailed.compareAndSet(false, true)) {
            try {
                String message = error.getMessage();
                String text = message == null ? "" : message;
                // A null message becomes an empty string, and the redactor masks the text before
                // it reaches observers.
                String status = "SIP worker failed: " + PjsuaRuntime.redactor.replace(text, new SecretMask((byte) 0));
                updateState(new RegistrationState(false, status));
            } finally {
                // The cleanup sits in finally so that a throwing observer cannot skip it; the
                // timers are cancelled without interrupting a task that has already started.
                Future refresh = this.refreshFuture;
                if (refresh != null) {
                    refresh.cancel(false);
                }

                Future retry = this.retryFuture;
                if (retry != null) {
                    retry.cancel(false);
                }

                Collection values = callMap.values();
                // Iterates over a snapshot of the calls, and each release failure is logged, so
                // one bad call does not stop the others from being released.
                for (SipCall call : (List<SipCall>) CollectionUtils.toList((Iterable) values)) {
                    Object result;
                    try {
                        call.release(networkError);
                        result = done;
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    if (failure != null) {
                        log.error("call failure cleanup failed", failure);
                    }
                }

                callMap.clear();
                PjsipAccount current = this.account;
                this.account = null;
                if (current != null) {
                    // The account reference is cleared before the task is posted, so no later
                    // reregister reaches it; if the worker has no loop, no task is posted.
                    WorkerTask task = new WorkerTask(current, (byte) 28);
                    PjsuaThreadManager worker = PjsuaRuntime.worker;
                    WorkerLoop loop = worker.runtime;
                    if (loop != null) {
                        worker.enqueue(loop, task);
                    }
                }
            }
        }
    }

    /**
     * Asks the current account to register again, but only while the state is inactive and neither
     * stopping nor workerFailed is set.
     */
    public final void reregister() {
        if (!stopping) {
            if (!workerFailed.get()) {
                if (!state.ready) {
                    // A pending timed retry is cancelled because this attempt replaces it.
                    Future retry = retryFuture;
                    if (retry != null) {
                        retry.cancel(false);
                    }

                    Object result;
                    try {
                        Account current = account;
                        if (current != null) {
                            current.setRegistration(true);
                            result = Unit.INSTANCE;
                        } else {
                            // With no account there is nothing to re-register, and no retry is
                            // scheduled.
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }

                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        this.logger.error("re-register failed", error);
                        // Only an exception from setRegistration leads to a new retry 30 s later.
                        this.scheduleRetry();
                    }
                }
            }
        }
    }

    public final void scheduleRetry() {
        if (!stopping) {
            if (!workerFailed.get()) {
                Future retry = retryFuture;
                // At most one retry is pending: a scheduled, unfinished future blocks a new one,
                // while a finished or cancelled one does not.
                if (retry == null || retry.isDone()) {
                    logger.info("retrying registration in 30 s");

                    Object result;
                    try {
                        // RegistrationTask is scheduled on the runtime's scheduler to run after
                        // 30000 ms.
                        result = PjsuaRuntime.schedule(30000L, new CallMonitorTask(this, (byte) 1));
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }

                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        logger.error("re-register not scheduled", error);
                    }

                    // A scheduling failure leaves retryFuture null, so the next scheduleRetry call
                    // can try again.
                    retryFuture = (ScheduledFuture) (result instanceof FailureResult ? null : result);
                }
            }
        }
    }

    /**
     * Synchronized so that the checks and the write happen together and observers see changes in
     * order; observers are called while the lock is held.
     */
    public final synchronized void updateState(RegistrationState st) {
        // Rejects any state but stoppedState while stopping, any active state after a worker
        // failure, and a state equal to the current one, so observers never get duplicates.
        if (stopping && !Objects2.areEqual(st, stoppedState) || workerFailed.get() && st.ready || Objects2.areEqual(st, this.state)) {
            return;
        }
        this.state = st;
        // The copy-on-write list lets observers be added or removed while this loop iterates its
        // snapshot.
        for (StatusObserver observer : (CopyOnWriteArrayList<StatusObserver>) listeners) {
            observer.onConnectionStateChanged(this, st);
        }
    }

    @Override
    public final Session placeOutboundCall(String peer, Party media, Integer slot) {
        // The call object is built before any checks so that a Session always comes back to the
        // caller, even when setup fails at once; its id is the counter value formatted with the
        // "p" prefix.
        SipCall call = new SipCall(this, CallDirection.OUTBOUND, new Party(peer, null), peer, slot, Formatting.withPrefix(callCounter.getAndIncrement(), "p"));
        // A call placed after shutdown began or while the runtime is down is ended at once with
        // INTERNAL_ERROR.
        if (!stopping) {
            if (PjsuaRuntime.isRunning()) {
                SipTaskRunner task = new SipTaskRunner(this, call, peer, media, (byte) 2);
                PjsuaThreadManager worker = PjsuaRuntime.worker;
                WorkerLoop loop = worker.runtime;
                // A missing loop or a refused post ends the call with NETWORK_ERROR; otherwise
                // DispatchTask places it on the worker thread.
                if (loop != null ? !worker.enqueue(loop, task) : true) {
                    call.hangupCall(CallState.NETWORK_ERROR);
                }

                return call;
            }
        }

        call.hangupCall(CallState.INTERNAL_ERROR);
        return call;
    }

    /**
     * Relies on erased generics to throw a checked throwable unchanged; the RuntimeException
     * return type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
