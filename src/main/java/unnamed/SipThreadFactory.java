/*
 * The thread factory under the name the SIP stacks use (kinds 4, 5 and 7 of ThreadFactoryImpl).
 */
package unnamed;

public final class SipThreadFactory extends ThreadFactoryImpl {
    public SipThreadFactory(byte kind) {
        super(kind);
    }
}
