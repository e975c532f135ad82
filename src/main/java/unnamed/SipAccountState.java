/*
 * Keeps the editable fields of one SIP account as SnapshotMutableStateImpl holders with defaults: port "5060", PJSUA2
 * library, optional SRTP, UDP transport, enabled, and empty strings elsewhere. toConfig validates
 * the port text and builds a SipAccountConfig from the current values. update copies a config into
 * the holders but leaves alone any field whose value no longer matches the config applied last
 * time, which it remembers in config.
 */
package unnamed;

public final class SipAccountState extends ViewModel {
    /**
     * Held as text so any input can be stored; it is turned into a number only in toConfig.
     */
    public final SnapshotMutableStateImpl port = StateAndTextRange.mutableStateOf("5060");
    public final SnapshotMutableStateImpl authUser = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl authPassword = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl proxy = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl outboundProxy = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl domain = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl library = StateAndTextRange.mutableStateOf(SipStack.PJSUA2);
    public final SnapshotMutableStateImpl srtpMode = StateAndTextRange.mutableStateOf(SrtpPolicy.OPTIONAL);
    public final SnapshotMutableStateImpl userAgent = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl host = StateAndTextRange.mutableStateOf("");
    public final SnapshotMutableStateImpl enabled = StateAndTextRange.mutableStateOf(Boolean.TRUE);
    public final SnapshotMutableStateImpl transport = StateAndTextRange.mutableStateOf(TransportOption.UDP);
    /**
     * Null until the first update, so that first call overwrites every field.
     */
    public SipAccountConfig config;

    public final String getUserAgent() {
        return (String) this.userAgent.getValue();
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }

    public final TransportOption getTransport() {
        return (TransportOption) this.transport.getValue();
    }

    public final GatewaySettings toConfig() {
        String hostValue = (String) this.host.getValue();
        // A null from StringNumberUtils.toIntOrNull or a value outside 1 to 65535 leaves portNumber null; for example "0"
        // and "65536" are both rejected. The host is passed through unchecked.
        Number portNumber = StringNumberUtils.toIntOrNull((String) this.port.getValue());
        if (portNumber != null) {
            int portCandidate = portNumber.intValue();
            if (1 > portCandidate || portCandidate >= 65536) {
                portNumber = null;
            }
        }
        if (portNumber != null) {
            int portValue = portNumber.intValue();
            String authUserValue = (String) this.authUser.getValue();
            String authPasswordValue = (String) this.authPassword.getValue();
            String proxyValue = (String) this.proxy.getValue();
            String outboundProxyValue = (String) this.outboundProxy.getValue();
            String domainValue = (String) this.domain.getValue();
            SipStack libraryValue = (SipStack) this.library.getValue();
            String transportValue = getTransport().value;
            String srtpValue = ((SrtpPolicy) this.srtpMode.getValue()).value;
            boolean enabledValue = isEnabled();
            String userAgentValue = getUserAgent();
            EmptySet extra = EmptySet.INSTANCE;
            // Transport and SRTP mode travel as their value strings. The remaining literals are
            // fixed and do not depend on any field.
            return new GatewaySettings(true, false, true, hostValue, portValue, transportValue, srtpValue, enabledValue, userAgentValue, false, true, authUserValue, authPasswordValue, domainValue, 5062, proxyValue, outboundProxyValue, BusyPolicy.REJECT, 0, 0, libraryValue, -1, extra);
        }
        // Callers get null for an invalid port and must handle it.
        Logger.log("PBX port must be between 1 and 65535.");
        return null;
    }

    // A field is only overwritten while it still holds the value of the previously applied config.
    public final void update(final SipAccountConfig base, final SipAccountConfig override) {
        // A non-null override wins over base.
        SipAccountConfig source = override != null ? override : base;
        SipAccountConfig previous = this.config;
        // If the previous config had host "a" and the field now reads "b", the user's "b" is kept.
        // If the field still reads "a", it takes the source host.
        if (previous == null || Objects2.areEqual((String) this.host.getValue(), previous.host)) {
            SnapshotMutableStateImpl state = this.host;
            String value = source.host;
            state.setValue(value);
        }
        // Compared as text, so "05060" against a previous port of 5060 counts as a user edit and
        // is kept.
        if (previous == null || Objects2.areEqual((String) this.port.getValue(), String.valueOf(previous.port))) {
            SnapshotMutableStateImpl state = this.port;
            String value = String.valueOf(source.port);
            state.setValue(value);
        }
        if (previous == null || Objects2.areEqual((String) this.authUser.getValue(), previous.authUser)) {
            SnapshotMutableStateImpl state = this.authUser;
            String value = source.authUser;
            state.setValue(value);
        }
        if (previous == null || Objects2.areEqual((String) this.authPassword.getValue(), previous.authPassword)) {
            SnapshotMutableStateImpl state = this.authPassword;
            String value = source.authPassword;
            state.setValue(value);
        }
        if (previous == null || Objects2.areEqual((String) this.proxy.getValue(), previous.proxy)) {
            SnapshotMutableStateImpl state = this.proxy;
            String value = source.proxy;
            state.setValue(value);
        }
        if (previous == null || Objects2.areEqual((String) this.outboundProxy.getValue(), previous.outboundProxy)) {
            SnapshotMutableStateImpl state = this.outboundProxy;
            String value = source.outboundProxy;
            state.setValue(value);
        }
        if (previous == null || Objects2.areEqual((String) this.domain.getValue(), previous.domain)) {
            SnapshotMutableStateImpl state = this.domain;
            String value = source.domain;
            state.setValue(value);
        }
        if (previous == null || ((SipStack) this.library.getValue()) == previous.library) {
            SnapshotMutableStateImpl state = this.library;
            SipStack value = source.library;
            state.setValue(value);
        }
        updateTransport:
        {
            // The previous transport string is parsed with the same UDP fallback used when
            // storing, so an unparsable value that was stored as UDP still matches UDP.
            if (previous != null) {
                TransportOption current = getTransport();
                String previousTransport = previous.transport;
                TransportOption parsed = TransportOption.parse(previousTransport);
                if (current != (parsed != null ? parsed : TransportOption.UDP)) {
                    break updateTransport;
                }
            }
            String sourceTransport = source.transport;
            TransportOption parsed = TransportOption.parse(sourceTransport);
            // An unparsable source transport is stored as UDP.
            if (parsed == null) {
                parsed = TransportOption.UDP;
            }
            this.transport.setValue(parsed);
        }
        updateSrtp:
        {
            if (previous != null) {
                SrtpPolicy current = (SrtpPolicy) this.srtpMode.getValue();
                String previousSrtp = previous.srtpMode;
                SrtpPolicy parsed = SrtpPolicy.parse(previousSrtp);
                if (current != (parsed != null ? parsed : SrtpPolicy.OPTIONAL)) {
                    break updateSrtp;
                }
            }
            String sourceSrtp = source.srtpMode;
            SrtpPolicy parsed = SrtpPolicy.parse(sourceSrtp);
            // An unparsable source mode is stored as OPTIONAL, matching the fallback used in the
            // comparison above.
            if (parsed == null) {
                parsed = SrtpPolicy.OPTIONAL;
            }
            this.srtpMode.setValue(parsed);
        }
        if (previous == null || isEnabled() == previous.enabled) {
            Boolean value = Boolean.valueOf(source.enabled);
            this.enabled.setValue(value);
        }
        if (previous == null || Objects2.areEqual(getUserAgent(), previous.userAgent)) {
            SnapshotMutableStateImpl state = this.userAgent;
            String value = source.userAgent;
            state.setValue(value);
        }
        // Must come after every comparison, since they all read the previous config.
        this.config = source;
    }
}
