/*
 * Process-wide switch for verbose SIP logging, set from the sip_debug_log setting before a stack
 * starts.
 */
package unnamed;

public final class SipLogConfig {
    public static volatile boolean debug;

    private SipLogConfig() {
    }
}
