/*
 * The current wait between retransmissions of a final response to an INVITE; each resend doubles
 * it, up to 4 s.
 */
package unnamed;

public final class RetryTimer {
    public long delayMillis;
}
