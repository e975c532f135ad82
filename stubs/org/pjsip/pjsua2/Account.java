/*
 * Stand-in for pjsua2's Account: keeps its config and answers each registration, from
 * libHandleEvents, as a registrar that accepts would (200 with the requested expiry, or expiry 0
 * for an unregistration), or with the refusal Endpoint.registrarAnswers set. Subclasses receive
 * onRegState and onIncomingCall.
 */
package org.pjsip.pjsua2;

public class Account {
    AccountConfig config;

    public void create(AccountConfig config, boolean makeDefault) {
        this.config = config;
        Endpoint endpoint = Endpoint.instance;
        if (endpoint == null) {
            throw new IllegalStateException("pjsua2 library not created");
        }
        endpoint.accounts.add(this);
        if (!config.getRegConfig().registrarUri.isEmpty()) {
            setRegistration(true);
        }
    }

    public void setRegistration(boolean renew) {
        int code = renew ? Endpoint.registrarCode : 200;
        String reason = renew ? Endpoint.registrarReason : "OK";
        long expiration = renew && code / 100 == 2 ? config.getRegConfig().timeoutSec : 0L;
        Endpoint.post(() -> {
            if (config != null) onRegState(new OnRegStateParam(code, reason, expiration));
        });
    }

    public void shutdown() {
        Endpoint endpoint = Endpoint.instance;
        if (endpoint != null) endpoint.accounts.remove(this);
        config = null;
    }

    public void delete() {
        shutdown();
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onRegState(OnRegStateParam prm) {
    }
}
