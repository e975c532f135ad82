/*
 * Where and how RTP audio of a call is sent: the peer's address, the codec with the payload type
 * the peer gave it, the telephone-event payload type if any, and whether media flows at all (not
 * on hold and not on port 0).
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Objects;

public final class MediaEndpoint {
    public final InetSocketAddress address;
    public final AudioCodec codec;
    public final Integer payloadType;
    public final Integer dtmfPayloadType;
    public final boolean active;

    public MediaEndpoint(InetSocketAddress address, AudioCodec codec, Integer payloadType, Integer dtmfPayloadType, boolean active) {
        this.address = address;
        this.codec = codec;
        this.payloadType = payloadType;
        this.dtmfPayloadType = dtmfPayloadType;
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MediaEndpoint)) {
            return false;
        }
        MediaEndpoint endpoint = (MediaEndpoint) other;
        return address.equals(endpoint.address) && codec == endpoint.codec && Objects.equals(payloadType, endpoint.payloadType)
                && Objects.equals(dtmfPayloadType, endpoint.dtmfPayloadType) && active == endpoint.active;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(address, codec, payloadType, dtmfPayloadType, active);
    }
}
