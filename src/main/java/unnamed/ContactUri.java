/*
 * Value type for a URI-style address made of a scheme, optional user info, a host, an optional
 * port and a parameter map. Equality and hashing cover all five fields, and toString renders them
 * as scheme:user@host:port;key=value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ContactUri {
    public final String userInfo;
    public final String host;
    public final Integer port;
    public final Map params;
    public final String scheme;

    public ContactUri(String userInfo, String host, Integer port, Map params, String scheme) {
        // Dereferencing host makes a null host throw NullPointerException before any field is set.
        host.getClass();
        this.userInfo = userInfo;
        this.host = host;
        this.port = port;
        this.params = params;
        this.scheme = scheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContactUri) {
            ContactUri contactUri = (ContactUri) obj;
            // params and scheme are compared with equals directly, so neither may be null here.
            if (Objects2.areEqual(this.userInfo, contactUri.userInfo) && Objects2.areEqual(this.host, contactUri.host) && Objects2.areEqual(this.port, contactUri.port) && this.params.equals(contactUri.params) && this.scheme.equals(contactUri.scheme)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String info = this.userInfo;
        int hash = Formatting.mix((info == null ? 0 : info.hashCode()) * 31, 31, this.host);
        Integer num = this.port;
        // A null userInfo or port contributes 0. Fields are folded with multiplier 31 in the order
        // userInfo, host, port, params, scheme.
        return this.scheme.hashCode() + ((this.params.hashCode() + ((hash + (num != null ? num.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(this.scheme);
        sb.append(':');
        String info = this.userInfo;
        // Empty user info is treated like null, so no '@' is written. Example: scheme sip, user
        // info u, host h, port 5060 and params {lr=null} give sip:u@h:5060;lr.
        if (info != null && info.length() != 0) {
            sb.append(info);
            sb.append('@');
        }
        sb.append(this.host);
        Integer num = this.port;
        if (num != null) {
            sb.append(':');
            sb.append(num.intValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append(';');
            sb.append(key);
            if (value != null) {
                sb.append('=');
                sb.append(value);
            }
        }
        return sb.toString();
    }
}
