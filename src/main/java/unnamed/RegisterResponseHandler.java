/*
 * Handles the outcome of one REGISTER request: a null response counts as a timeout, 401/407
 * challenges are answered by resending with credentials, a success sets up the expiry and
 * re-register timers, and other final statuses report a failure. Each handler keeps the epoch
 * value it was created with and ignores any response once transaction.registrationAttempt has moved on.
 * A non-positive expires marks an unregister, which is still processed after the registrar is
 * closed; timeouts and error statuses are not reported as failures for it. The onTimeout task runs
 * on each final outcome, except an answered challenge, where it is handed on to sendRegister.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class RegisterResponseHandler implements Function1 {
    public final long requestId;
    public final SipRegistrar transaction;
    public final int expires;
    public final Function0 onTimeout;
    public final SipRequest registrar;
    public final long sentNanos;

    public RegisterResponseHandler(long requestId, SipRegistrar transaction, int expires, Function0 onTimeout, SipRequest registrar, long sentNanos) {
        this.requestId = requestId;
        this.transaction = transaction;
        this.expires = expires;
        this.onTimeout = onTimeout;
        this.registrar = registrar;
        this.sentNanos = sentNanos;
    }

    @Override
    public final Object invoke(Object p1) {
        SipResponse httpResponse = (SipResponse) p1;
        SipRegistrar transaction = this.transaction;
        // Responses to an older attempt are dropped by comparing the current epoch with the id
        // captured at construction.
        if (requestId != transaction.registrationAttempt) {
            return Unit.INSTANCE;
        }
        int expires = this.expires;
        // Work goes on while the registrar is open, or for an unregister even after it is closed;
        // otherwise the response is ignored.
        if (!transaction.stopping || expires <= 0) {
            Function0 task = onTimeout;
            if (httpResponse == null) {
                if (task != null) {
                    task.invoke();
                }
                if (expires <= 0) {
                    return Unit.INSTANCE;
                }
                transaction.registrationFailed("timeout");
                return Unit.INSTANCE;
            }
            SipHeaders sipHeaders = httpResponse.headers;
            int statusCode = httpResponse.statusCode;
            // Provisional responses leave everything untouched, and the task is not run while the
            // handler waits for a final response.
            if (httpResponse.isProvisional()) {
                return Unit.INSTANCE;
            }
            // The post-increment allows two challenge answers: the test passes with retryCount at
            // 0 and 1 and fails at 2, so the 401/407 then falls through to the failure branch.
            // Because of the short-circuit, retryCount changes only on 401/407.
            if ((statusCode == 401 || statusCode == 407) && transaction.authRetries++ < 2) {
                SettingGroup s = transaction.buildAuthorization(httpResponse, "REGISTER", registrar.requestUri);
                if (s != null) {
                    // The resend reuses this request's id and task.
                    transaction.sendRegister(expires, s, requestId, task);
                } else {
                    if (task != null) {
                        task.invoke();
                    }
                    transaction.registrationFailed("unsupported challenge");
                }
                return Unit.INSTANCE;
            }
            if (httpResponse.isSuccess()) {
                if (task != null) {
                    task.invoke();
                }
                transaction.authRetries = 0;
                // An expires of zero means an unregister, and its success needs no timers.
                if (expires != 0) {
                    String contactUri = transaction.contactUri();
                    ArrayList CONTACTS = sipHeaders.getAll("Contact");
                    Integer num = null;
                    if (CONTACTS.isEmpty()) {
                        CONTACTS = null;
                    }
                    // the expiry granted for our own Contact wins over the Expires header
                    if (CONTACTS != null) {
                        Iterator iterator = CONTACTS.iterator();
                        while (iterator.hasNext()) {
                            NameAddr nameAddr = GeneralUtils.parseContentType((String) iterator.next());
                            if (nameAddr != null && StringNumberUtils.matches(nameAddr.uri, contactUri)) {
                                String str = (String) nameAddr.params.get("expires");
                                if (str != null) {
                                    Number parsed = StringNumberUtils.toIntOrNull(str);
                                    if (parsed != null) {
                                        num = Integer.valueOf(parsed.intValue());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The Expires header is only tried when no matching Contact gave a value,
                    // after trimming.
                    if (num == null) {
                        String s2 = sipHeaders.get("Expires");
                        if (s2 != null) {
                            s2 = TextUtils2.trim(s2).toString();
                            if (s2 != null) {
                                num = StringNumberUtils.toIntOrNull(s2);
                            }
                        }
                    }
                    // If neither source gives a number, the requested expires is kept.
                    if (num != null) {
                        expires = num.intValue();
                    }
                    long seconds = expires;
                    // The lifetime is counted from when the request was sent, so time spent
                    // waiting for the response already uses part of it.
                    long deadline = sentNanos + TimeUnit.SECONDS.toNanos(seconds);
                    long remaining = deadline - System.nanoTime();
                    // A granted lifetime of zero or less, or a deadline already passed, counts as
                    // a failure.
                    if (expires <= 0 || remaining <= 0) {
                        transaction.registrationFailed("registration expired");
                        return Unit.INSTANCE;
                    }
                    transaction.cancelRefresh();
                    transaction.expiryTime = deadline;
                    // Nanoseconds are cut to whole milliseconds and one is added so the task fires
                    // no earlier than the deadline, for example 1,500,000 ns gives 1 + 1 = 2 ms.
                    transaction.refreshTx = transaction.schedule(remaining / (long) 1000000 + 1, new RegistrarTimerTask(transaction, (byte) 0));
                    transaction.updateState(true, "registered (" + expires + " s)");
                    transaction.logger.info("registered as " + transaction.accountUri() + ", expires=" + expires);
                    // The re-register delay is the larger of 85% of the lifetime and the lifetime
                    // minus 5 s capped at 30 s, less the time since sending, floored at 0. For
                    // 3600 s this is max(3,060,000, min(3,595,000, 30,000)) = 3,060,000 ms; for 20
                    // s it is max(17,000, 15,000) = 17,000 ms.
                    transaction.registerTimer = transaction.schedule(Math.max(Math.max((85000 * seconds) / 100, Math.min(1000 * seconds - 5000, 30000)) - ((System.nanoTime() - sentNanos) / (long) 1000000), 0), new RegistrarTimerTask(transaction, (byte) 1));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            if (task != null) {
                task.invoke();
            }
            // Other final statuses are reported as failures only for a register, not for an
            // unregister.
            if (expires > 0) {
                transaction.registrationFailed(statusCode + " " + httpResponse.reasonPhrase);
            }
        }
        return Unit.INSTANCE;
    }
}
