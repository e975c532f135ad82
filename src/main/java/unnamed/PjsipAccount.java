/*
 * Bridges pjsua2 account callbacks to a CallOwner. For an incoming INVITE it parses the raw
 * message for the dialed number, caller URI, display name and SIM slot and checks the source
 * address. It then either rejects with a status code or registers a SipCall and hands it to the
 * account's listener. For registration results it builds a RegistrationState, logs changes, warns
 * about short expirations, and schedules or cancels a retry. Both callbacks consult the owner's
 * stopping and workerFailed flags.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnRegStateParam;
import org.pjsip.pjsua2.SipRxData;

// Adapter from pjsip account callbacks to CallOwner
public final class PjsipAccount extends Account {

    /**
     * All call bookkeeping, logging and registration state go through this account.
     */
    public final CallOwner owner;

    public PjsipAccount(final CallOwner owner) {
        super();
        this.owner = owner;
    }

    public void onIncomingCall(final OnIncomingCallParam prm) {
        final CallOwner owner = this.owner;
        final SipRxData rx = prm.getRdata();
        final String remoteIp = rx.getSrcAddress();
        final String raw = rx.getWholeMsg();
        // dialedNumber: X-VSA-Dial, else group 1 of the request line pattern on the first line
        String dialedNumber = SipHeaders.headerValue(raw, "X-VSA-Dial", null);
        // A blank header is treated like a missing one, so the request line is consulted instead.
        if (dialedNumber == null || TextUtils2.isBlank(dialedNumber))
            dialedNumber = null;
        if (dialedNumber == null) {
            final PatternHolder requestLine = SipHeaders.requestLinePattern;
            final LineSequenceIterator lines = new LineSequenceIterator(raw);
            // An empty message gives an empty first line, which simply fails to match and leaves
            // the number null.
            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
            if (firstLine == null)
                firstLine = "";
            final Matcher matcher = ((Pattern) requestLine.pattern).matcher(firstLine);
            final RegexMatch match = RegexMatching.find(matcher, 0, firstLine);
            // Group 1 of the request line pattern becomes the number; with no match it stays null
            // and is still passed to the call.
            if (match != null)
                dialedNumber = (String) ((java.util.List) match.groupValues()).get(1);
            else
                dialedNumber = null;
        }
        // from/fromUri: caller identity, P-Asserted-Identity preferred
        String assertedIdentity = SipHeaders.headerValue(raw, "P-Asserted-Identity", null);
        // From is also found under its compact form f.
        final String fromHeader = SipHeaders.headerValue(raw, "From", "f");
        if (assertedIdentity == null)
            assertedIdentity = fromHeader;
        final String candidate = assertedIdentity != null ? assertedIdentity : fromHeader;
        // The URI comes from the asserted identity when present; if none can be extracted from it,
        // the From header is tried.
        String fromUri = (candidate != null) ? SipHeaders.uriOf(candidate) : null;
        if (fromUri == null && fromHeader != null)
            fromUri = SipHeaders.uriOf(fromHeader);
        // display name: the text before '<', trimmed and stripped of quotes
        String fromName = null;
        if (assertedIdentity != null) {
            final int angle = TextUtils2.indexOf(assertedIdentity, '<', 0, 6);
            // Requires text before the bracket, so a bare <sip:...> yields no name; e.g. "Front
            // Desk" <sip:100@pbx> is cut before the bracket, trimmed and unquoted to Front Desk.
            if (angle > 0) {
                fromName = TextUtils2.trimChar(TextUtils2.trim(assertedIdentity.substring(0, angle)).toString(), '"');
                if (fromName.length() == 0)
                    fromName = null;
            }
        }
        final Party from = new Party(fromUri, fromName);
        // slot from X-VSA-SIMSLOT; a negative or unparsable value becomes -1

        Integer simSlot = null;
        final String simHeader = SipHeaders.headerValue(raw, "X-VSA-SIMSLOT", null);
        if (simHeader != null) {
            final Integer parsed = StringNumberUtils.toIntOrNull(simHeader);
            // e.g. "1" gives 1, while "-2" or "abc" give -1; a missing header leaves null, meaning
            // no slot was given.
            simSlot = (parsed != null && parsed >= 0) ? parsed : -1;
        }
        final SipCall call = new SipCall(owner, CallDirection.INBOUND, from, dialedNumber, simSlot,
                Formatting.withPrefix(owner.callCounter.getAndIncrement(), "p"));
        final CallListener listener = new CallListener(call, this, prm.getCallId());
        owner.logger.info(Formatting.concat("incoming INVITE to ", NumberMasking.mask(dialedNumber),
                " from ", NumberMasking.mask(fromUri),
                simSlot != null ? Formatting.withPrefix(simSlot.intValue(), " slot ")
                        : ""));
        final var stateListener = owner.listener;
        // source filter: only the configured source addresses may deliver calls, others get 403
        boolean sourceAllowed = true;
        // An empty set accepts every source.
        if (!owner.supportedTypes.isEmpty()) {
            final String host = TextUtils2.removePrefix(TextUtils2.substringBeforeLast(remoteIp, ':'), "[");
            final String normalizedHost = TextUtils2.endsWith(host, "]") ? host.substring(0, host.length() - 1) : host;
            Object resolved1 = null;
            try {
                resolved1 = InetAddress.getByName(normalizedHost);
            } catch (final Throwable throwable) {
                resolved1 = new FailureResult(throwable);
            }
            // A failed lookup is wrapped in FailureResult, yields no address and so counts as not allowed.
            final InetAddress address = resolved1 instanceof FailureResult ? null : (InetAddress) resolved1;
            sourceAllowed = (address != null) && owner.supportedTypes.contains(address);
        }
        // reject codes: 403 foreign source, 400 invalid slot header,
        // 480 when there is no handler, the account is stopping or the worker failed
        int rejectCode = 0;
        // Order sets precedence: a foreign source is 403 even when the slot header is also bad.
        if (!sourceAllowed)
            rejectCode = 403;
        else if (simSlot != null && simSlot == -1)
            rejectCode = 400;
        else if (stateListener == null || owner.stopping || owner.workerFailed.get())
            rejectCode = 480;
        if (rejectCode != 0) {
            if (rejectCode == 403)
                owner.logger.error("rejecting INVITE from unexpected source", null);
            if (rejectCode == 400)
                owner.logger.error("rejecting INVITE with invalid X-VSA-SIMSLOT", null);
            final CallOpParam rejectPrm = new CallOpParam();
            rejectPrm.setStatusCode(rejectCode);
            try {
                // Hangup errors are swallowed so the param is still deleted and the release still
                // posted.
                listener.hangup(rejectPrm);
            } catch (final Throwable ignored) {
            }
            // Frees the native pjsua2 object behind the param.
            rejectPrm.delete();
            // the rejected listener is handed to the runtime worker
            final WorkerTask release = new WorkerTask(listener, (byte) 29);
            final PjsuaThreadManager worker = PjsuaRuntime.worker;
            final WorkerLoop handler = worker.runtime;
            // With no handler on the worker, the release is not posted.
            if (handler != null)
                worker.enqueue(handler, release);
            return;
        }
        call.call = listener;
        // The call is stored under the listener's ID before the state change and handoff, so
        // lookups by that ID during handling find it.
        call.owner.calls.put(listener.getId(), call);
        call.setState(CallState2.PROCEEDING, null);
        stateListener.onIncomingCall(call);
    }

    // registrar answered the REGISTER (or re-REGISTER): publish the verdict
    public void onRegState(final OnRegStateParam prm) {
        final CallOwner owner = this.owner;
        if (owner.workerFailed.get())
            return;
        // While stopping, only a 2xx with expiration 0, a confirmed unregistration, matters: it
        // marks the account ready. Every other result is ignored.
        if (owner.stopping) {
            if (prm.getCode() / 100 == 2 && prm.getExpiration() == 0L)
                owner.ready = true;
            return;
        }
        final int code = prm.getCode();
        // A 2xx with expiration 0 is an unregistration and counts as failure here.
        final boolean isSuccess = (code / 100 == 2) && (prm.getExpiration() > 0L);
        final RegistrationState state2;
        if (isSuccess) {
            state2 = new RegistrationState(true, "registered (pjsua2, " + prm.getExpiration() + "s)");
        } else {
            state2 = new RegistrationState(false, "register failed: " + code + " " + prm.getReason());
        }
        // log only changes and failures, not repeated successes
        if (!(state2.ready == owner.state.ready && state2.ready)) {
            owner.logger.info("registration: " + code + " " + prm.getReason());
        }
        // Warns once, on the change to registered, when the grant is under 65 s, e.g. 60 s.
        if (isSuccess && state2.ready != owner.state.ready && prm.getExpiration() < 65L) {
            owner.logger.error("registrar granted " + prm.getExpiration()
                    + "s, too close to the 60s refresh margin: "
                    + "pjsip renews every 5 s; raise the PBX's maximum expiration",
                    null);
        }
        owner.updateState(state2);
        // retry on 3xx-5xx failures whose code is not in the excluded set; otherwise drop any pending retry
        if (!isSuccess && 300 <= code && code < 600 && !CallOwner.retryableStatusCodes.contains(code)) {
            owner.scheduleRetry();
        } else {
            final Future future = owner.retryFuture;
            // cancel(false) lets a retry that is already running finish.
            if (future != null)
                future.cancel(false);
            owner.retryFuture = null;
        }
    }
}
