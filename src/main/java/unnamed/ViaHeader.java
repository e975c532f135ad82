/*
 * One Via header value, such as "SIP/2.0/UDP 10.0.0.2:5060;branch=z9hG4bK...;rport", read for its
 * branch parameter.
 */
package unnamed;

public final class ViaHeader {
    public final String value;

    public ViaHeader(String value) {
        this.value = value;
    }

    // The branch parameter, or null when the Via has none.
    public final String branch() {
        String[] params = value.split(";");
        for (int i = 1; i < params.length; i++) {
            String param = params[i].trim();
            if (param.regionMatches(true, 0, "branch=", 0, 7)) {
                return param.substring(7).trim();
            }
        }
        return null;
    }
}
