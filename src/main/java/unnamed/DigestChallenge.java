/*
 * A parsed WWW-Authenticate or Proxy-Authenticate challenge: the scheme and its parameters
 * (realm, nonce, qop, algorithm, opaque), with quotes removed from the values.
 */
package unnamed;

import java.util.HashMap;

public final class DigestChallenge {
    public final String scheme;
    public final HashMap params;

    public DigestChallenge(String scheme, HashMap params) {
        this.scheme = scheme;
        this.params = params;
    }
}
