/*
 * Runs one of three deferred jobs, picked by the kind byte, and casts the four Object slots to the
 * types that job needs. Kind 0 exports the gateway settings as JSON to a file, passing a password
 * to ConfigCodec.exportJson. Kind 1 forwards a task to a TaskDispatcher. Every other kind places
 * an outgoing SIP call through pjsua2 for a SipCall owned by a CallOwner. A slot that holds the
 * wrong type for its kind fails with ClassCastException only when run is called, not at
 * construction.
 */
package unnamed;

import io.github.pelrebex.voicesipagent.app.AdbControlReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;

import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.SipHeader;
import org.pjsip.pjsua2.SipHeaderVector;

public final class SipTaskRunner implements Function0 {
    /**
     * 0 selects the export branch and 1 the dispatch branch; any other value falls through to the
     * call branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final Object text;
    public final Object extra;

    public SipTaskRunner(Object owner, Object payload, Object text, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                File file = (File) this.owner;
                GatewayManager gatewayMgr = (GatewayManager) this.payload;
                String password = (String) this.text;
                String prefix = (String) this.extra;
                int total = AdbControlReceiver.DEFAULT_VALUE;
                try {
                    LinkedHashMap linkedHashMap = ConfigCodec.schema;
                    // Pending settings, when present, are exported in place of the current ones;
                    // getSettings is consulted only when getPendingSettings returns null.
                    GatewaySettings gatewaySettings = gatewayMgr.getPendingSettings();
                    if (gatewaySettings == null) {
                        gatewaySettings = gatewayMgr.getSettings();
                    }
                    String json = ConfigCodec.exportJson(gatewaySettings, password);
                    Charset charset = Charsets.DEFAULT;
                    // getClass works as a null check: a null charset throws NullPointerException
                    // before the output file is opened.
                    charset.getClass();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // If writing throws, the stream is closed through closeWithSuppressed and the
                    // original error is rethrown. An IOException from writing, or from opening the
                    // file, then reaches the outer catch.
                    try {
                        fileOutputStream.write(json.getBytes(charset));
                    } catch (Throwable th) {
                        AttributionHelper.closeWithSuppressed(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (IOException e) {
                    // Any IOException becomes a CommandException whose message is built from the
                    // path, the cause's message (which may be null) and prefix, in that order.
                    // Other exception types, such as those from exportJson, propagate unchanged.
                    throw new CommandException(Formatting.concat("cannot write ", file.getPath(), ": ", e.getMessage(), prefix));
                }
                // Success returns a status string instead of Unit, for example "exported to "
                // followed by the file path.
                return Formatting.concat("exported to ", file.getPath());
            }
            case 1: {
                ((TaskDispatcher) this.owner).dispatch((Function0) this.payload, (Callback) this.text, (LayoutDirection) this.extra);
                return Unit.INSTANCE;
            }
            default: {
                CallState errorState = CallState.UNAVAILABLE;
                CallState easy = CallState.NETWORK_ERROR;
                CallOwner sipAccount = (CallOwner) this.owner;
                SipCall sipCall = (SipCall) this.payload;
                String digits = (String) this.text;
                Party party = (Party) this.extra;
                // The checks run in a fixed order. A failed worker releases the call with
                // NETWORK_ERROR even when the account is also stopping. Only after that check does
                // stopping hang the call up with UNAVAILABLE.
                if (sipAccount.workerFailed.get()) {
                    sipCall.release(easy);
                } else if (sipAccount.stopping) {
                    sipCall.hangupCall(errorState);
                } else {
                    // Null check on digits, done before any pjsua2 object is allocated.
                    digits.getClass();
                    String e164 = party.number;
                    CallOwner sipAccount2 = sipCall.owner;
                    PjsipAccount pjAccount = sipAccount2.account;
                    // The account taken is the one on the call's own owner, not sipAccount. When
                    // it is null, the call ends with UNAVAILABLE and the reason "no account".
                    if (pjAccount == null) {
                        sipCall.endCall(errorState, "no account");
                    } else {
                        CallListener cb = new CallListener(sipCall, pjAccount, -1);
                        CallOpParam prm = new CallOpParam(true);
                        String displayName = party.displayName;
                        // The display name falls back to the E.164 number, then to "gateway".
                        // Double quotes are stripped so the name stays inside the quoted part of
                        // the local URI. For example, Ann "A" with idUri sip:gw@h gives "Ann A"
                        // <sip:gw@h>.
                        if (displayName == null) {
                            displayName = e164;
                            if (displayName == null) {
                                displayName = "gateway";
                            }
                        }
                        String replace = "\"";
                        String replace$default = StringNumberUtils.replace(displayName, replace, "");
                        prm.getTxOption().setLocalUri(Formatting.concat("\"", replace$default, "\" <", sipAccount2.idUri, ">"));
                        // When an E.164 number is known, a P-Asserted-Identity header is added.
                        // For example, +4930123 with contactHost h yields <sip:+4930123@h>.
                        if (e164 != null) {
                            SipHeaderVector headers = prm.getTxOption().getHeaders();
                            SipHeader h = new SipHeader();
                            h.setHName("P-Asserted-Identity");
                            h.setHValue("<" + ("sip:" + e164 + "@" + sipAccount2.contactHost) + ">");
                            headers.add(h);
                        }
                        Number simSlot = sipCall.line;
                        // A SIM slot, when set, travels as an X-VSA-SIMSLOT header holding its
                        // decimal value, for example "1".
                        if (simSlot != null) {
                            int slot = simSlot.intValue();
                            SipHeaderVector headers2 = prm.getTxOption().getHeaders();
                            SipHeader h2 = new SipHeader();
                            h2.setHName("X-VSA-SIMSLOT");
                            h2.setHValue(String.valueOf(slot));
                            headers2.add(h2);
                        }
                        // The threw flag keeps the success bookkeeping outside the try, so an
                        // error there is not reported as a makeCall failure.
                        boolean threw = false;
                        try {
                            cb.makeCall("sip:" + digits + "@" + sipAccount2.contactHost, prm);
                        } catch (Exception e) {
                            Logger2 logger2 = sipAccount2.logger;
                            PjsuaRuntime runtime = PjsuaRuntime.INSTANCE;
                            String message = e.getMessage();
                            logger2.error("makeCall failed: " + PjsuaRuntime.redactor.replace(message != null ? message : "", new SecretMask((byte) 0)), null);
                            cb.delete();
                            sipCall.endCall(easy, "makeCall failed");
                            threw = true;
                        } finally {
                            // The CallOpParam is deleted on both paths, after makeCall has used
                            // it.
                            prm.delete();
                        }
                        if (!threw) {
                            // Only after makeCall succeeds is the call linked to its listener and
                            // registered in calls under the listener's id.
                            sipCall.call = cb;
                            sipAccount2.calls.put(cb.getId(), sipCall);
                            sipAccount2.logger.info(Formatting.concat("dialing ", NumberMasking.mask(digits), " (call ", sipCall.id, ")"));
                            sipCall.setState(CallState2.PROCEEDING, null);
                            PjsuaRuntime runtime = PjsuaRuntime.INSTANCE;
                            // Moves the call to PROCEEDING and arms a CallRingTimeoutTask with a
                            // delay of 60000, keeping the handle in timeoutFuture.
                            sipCall.timeoutFuture = PjsuaRuntime.schedule(60000L, new CallRingTimeoutTask(sipCall, (byte) 0));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
