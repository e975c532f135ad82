/*
 * The audio part of an SDP description (RFC 4566): the connection address, the port and payload
 * types of the first audio m-line, the rtpmap names and the media direction. It picks the first
 * offered payload type that names a supported codec and finds the telephone-event type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class SdpAudio {
    public final String address;
    public final int port;
    /**
     * Payload types of the m-line in offer order.
     */
    public final List<Integer> payloadTypes;
    /**
     * Payload type to upper-cased encoding name from the a=rtpmap lines.
     */
    public final HashMap<Integer, String> rtpmaps;
    /**
     * sendrecv, sendonly, recvonly or inactive; sendrecv when the description names none.
     */
    public final String direction;

    public SdpAudio(String address, int port, List<Integer> payloadTypes, HashMap<Integer, String> rtpmaps, String direction) {
        this.address = address;
        this.port = port;
        this.payloadTypes = payloadTypes;
        this.rtpmaps = rtpmaps;
        this.direction = direction;
    }

    /**
     * Null when the text has no audio m-line or no connection address; a session-level c= line
     * serves when the media has none, and a media-level direction overrides a session-level one.
     */
    public static SdpAudio parse(String text) {
        String sessionAddress = null;
        String mediaAddress = null;
        String sessionDirection = null;
        String mediaDirection = null;
        int port = -1;
        List<Integer> payloadTypes = new ArrayList<>();
        HashMap<Integer, String> rtpmaps = new HashMap<>();
        // 0 before any m-line, 1 inside the audio m-section, 2 inside another m-section
        int section = 0;
        for (String rawLine : text.split("\r?\n")) {
            String line = rawLine.trim();
            if (line.length() < 2 || line.charAt(1) != '=') {
                continue;
            }
            String value = line.substring(2);
            switch (line.charAt(0)) {
                case 'm': {
                    String[] parts = value.split("\\s+");
                    if (port < 0 && parts.length >= 3 && parts[0].equals("audio")) {
                        section = 1;
                        try {
                            port = Integer.parseInt(parts[1].split("/")[0]);
                            for (int i = 3; i < parts.length; i++) {
                                payloadTypes.add(Integer.parseInt(parts[i]));
                            }
                        } catch (NumberFormatException e) {
                            return null;
                        }
                    } else {
                        section = 2;
                    }
                    break;
                }
                case 'c': {
                    String[] parts = value.split("\\s+");
                    if (parts.length >= 3) {
                        // drop a multicast TTL suffix such as /127
                        String host = parts[2].split("/")[0];
                        if (section == 0) {
                            sessionAddress = host;
                        } else if (section == 1) {
                            mediaAddress = host;
                        }
                    }
                    break;
                }
                case 'a': {
                    if (section == 2) {
                        break;
                    }
                    if (value.startsWith("rtpmap:") && section == 1) {
                        String[] parts = value.substring(7).split("\\s+", 2);
                        try {
                            rtpmaps.put(Integer.parseInt(parts[0]), parts.length > 1 ? parts[1].split("/")[0].toUpperCase(Locale.ROOT) : "");
                        } catch (NumberFormatException e) {
                            // an unreadable rtpmap is skipped
                        }
                    } else if (value.equals("sendrecv") || value.equals("sendonly") || value.equals("recvonly") || value.equals("inactive")) {
                        if (section == 0) {
                            sessionDirection = value;
                        } else {
                            mediaDirection = value;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        String address = mediaAddress != null ? mediaAddress : sessionAddress;
        if (port < 0 || address == null) {
            return null;
        }
        String direction = mediaDirection != null ? mediaDirection : sessionDirection != null ? sessionDirection : "sendrecv";
        return new SdpAudio(address, port, payloadTypes, rtpmaps, direction);
    }

    // The first offered codec this stack supports, or null.
    public final AudioCodec findCodec() {
        for (Integer payloadType : payloadTypes) {
            AudioCodec codec = codecOf(payloadType);
            if (codec != null) {
                return codec;
            }
        }
        return null;
    }

    public final Integer getPayloadTypeFor(AudioCodec codec) {
        for (Integer payloadType : payloadTypes) {
            if (codecOf(payloadType) == codec) {
                return payloadType;
            }
        }
        return null;
    }

    public final Integer findTelephoneEventPayloadType() {
        for (Integer payloadType : payloadTypes) {
            if ("TELEPHONE-EVENT".equals(rtpmaps.get(payloadType))) {
                return payloadType;
            }
        }
        return null;
    }

    // On hold when the peer will not send to us, or gives the null address of RFC 2543.
    public final boolean isHold() {
        return direction.equals("sendonly") || direction.equals("inactive") || address.equals("0.0.0.0");
    }

    // A static payload type counts for its codec unless an rtpmap names it otherwise.
    private AudioCodec codecOf(int payloadType) {
        String name = rtpmaps.get(payloadType);
        for (AudioCodec codec : AudioCodec.values()) {
            if (name != null ? name.equals(codec.encodingName) : payloadType == codec.payloadType) {
                return codec;
            }
        }
        return null;
    }
}
