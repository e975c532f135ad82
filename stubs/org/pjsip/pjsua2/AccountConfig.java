/*
 * Stand-in for pjsua2's AccountConfig: the identity URI and the registration, SIP, NAT and media
 * settings of an account, kept as given.
 */
package org.pjsip.pjsua2;

public class AccountConfig {
    String idUri = "";
    final AccountRegConfig regConfig = new AccountRegConfig();
    final AccountSipConfig sipConfig = new AccountSipConfig();
    final AccountNatConfig natConfig = new AccountNatConfig();
    final AccountMediaConfig mediaConfig = new AccountMediaConfig();

    public void setIdUri(String idUri) {
        this.idUri = idUri;
    }

    public AccountRegConfig getRegConfig() {
        return regConfig;
    }

    public AccountSipConfig getSipConfig() {
        return sipConfig;
    }

    public AccountNatConfig getNatConfig() {
        return natConfig;
    }

    public AccountMediaConfig getMediaConfig() {
        return mediaConfig;
    }

    public void delete() {
    }
}
