/*
 * The SIP account the built-in stack registers: registrar host and port, the user name (also used
 * for digest authentication), its password and the domain of the address-of-record.
 */
package unnamed;

public final class AccountConfig {
    public final String serverHost;
    public final String user;
    public final String password;
    public final int serverPort;
    public final String domain;

    public AccountConfig(String serverHost, String user, String password, int serverPort, String domain) {
        this.serverHost = serverHost;
        this.user = user;
        this.password = password;
        this.serverPort = serverPort;
        this.domain = domain;
    }

    @Override
    public final String toString() {
        return "sip:" + user + "@" + domain + " via " + serverHost + ":" + serverPort;
    }
}
