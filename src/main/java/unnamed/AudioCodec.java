/*
 * The G.711 audio codecs the built-in SIP stack offers and accepts, with their static RTP payload
 * types and SDP encoding names, and the sample conversion between 16-bit linear PCM and their
 * 8-bit code words.
 */
package unnamed;

public enum AudioCodec {
    PCMU(0, "PCMU"),
    PCMA(8, "PCMA");

    public final int payloadType;
    public final String encodingName;

    AudioCodec(int payloadType, String encodingName) {
        this.payloadType = payloadType;
        this.encodingName = encodingName;
    }

    public final byte encode(short sample) {
        return this == PCMU ? linearToUlaw(sample) : linearToAlaw(sample);
    }

    public final short decode(byte code) {
        return this == PCMU ? ulawToLinear(code) : alawToLinear(code);
    }

    private static byte linearToUlaw(short sample) {
        int pcm = sample;
        int sign = (pcm >> 8) & 0x80;
        if (sign != 0) {
            pcm = -pcm;
        }
        // clip to the largest magnitude mu-law can carry, then add the bias
        pcm = Math.min(pcm, 32635) + 0x84;
        int exponent = 7;
        for (int mask = 0x4000; (pcm & mask) == 0 && exponent > 0; mask >>= 1) {
            exponent--;
        }
        int mantissa = (pcm >> (exponent + 3)) & 0x0F;
        return (byte) ~(sign | (exponent << 4) | mantissa);
    }

    private static short ulawToLinear(byte code) {
        int value = ~code & 0xFF;
        int sign = value & 0x80;
        int exponent = (value >> 4) & 0x07;
        int mantissa = value & 0x0F;
        int magnitude = (((mantissa << 3) + 0x84) << exponent) - 0x84;
        return (short) (sign != 0 ? -magnitude : magnitude);
    }

    private static byte linearToAlaw(short sample) {
        int pcm = sample;
        int sign = pcm >= 0 ? 0x80 : 0;
        if (sign == 0) {
            pcm = -pcm - 1;
        }
        pcm = Math.min(pcm, 32767) >> 3;
        int exponent = 0;
        for (int limit = 0x1F; pcm > limit && exponent < 7; limit = (limit << 1) | 1) {
            exponent++;
        }
        int mantissa = exponent == 0 ? (pcm >> 1) & 0x0F : (pcm >> exponent) & 0x0F;
        return (byte) ((sign | (exponent << 4) | mantissa) ^ 0x55);
    }

    private static short alawToLinear(byte code) {
        int value = (code ^ 0x55) & 0xFF;
        int exponent = (value >> 4) & 0x07;
        int mantissa = value & 0x0F;
        int magnitude = exponent == 0 ? (mantissa << 4) + 8 : ((mantissa << 4) + 0x108) << (exponent - 1);
        return (short) ((value & 0x80) != 0 ? magnitude : -magnitude);
    }
}
