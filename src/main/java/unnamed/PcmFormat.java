/*
 * Describes 16-bit PCM audio at either 8 kHz or 16 kHz and converts fixed 20 ms frames between
 * little-endian bytes and short samples. The two shared instances NARROWBAND and WIDEBAND cover
 * both accepted rates, and equality depends on the rate alone. The frame sizes derived from the
 * rate are what the conversion helpers check their arrays against.
 */
package unnamed;

public final class PcmFormat {

    public static final PcmFormat NARROWBAND;
    public static final PcmFormat WIDEBAND;
    public final int sampleRate;

    static {
        NARROWBAND = new PcmFormat(8000);
        WIDEBAND = new PcmFormat(16000);
    }

    public PcmFormat(int sampleRate) {
        super();
        this.sampleRate = sampleRate;
        // Any rate other than 8000 or 16000 is rejected through TagKind.failArgument.
        if(sampleRate != 8000 && sampleRate != 16000) {
            TagKind.failArgument("Unsupported PCM rate: " + sampleRate);
            throw null;
        }
    }

    // Number of samples in one 20 ms frame.
    public final int samplesPerFrame() {
        // For 8000 Hz this gives 160 samples and for 16000 Hz it gives 320.
        return this.sampleRate * 20 / 1000;
    }

    // Decodes little-endian 16-bit PCM bytes into one frame of samples.
    public static short[] bytesToSamples(PcmFormat format, byte[] bytes) {
        short[] samples = new short[format.samplesPerFrame()];
        // The input must hold at least a full frame of bytes; any extra bytes past bytesPerFrame
        // are ignored, and a short array goes to TagKind.failRequirement.
        if(bytes.length >= format.bytesPerFrame() && samples.length == format.samplesPerFrame()) {
            int i;
            for(i = 0; i < samples.length; ++i) {
                int offset = i * 2;
                // The low byte is masked to stay unsigned while the high byte keeps its sign, so
                // bytes 0x34, 0x12 give 0x1234 and bytes 0xFF, 0xFF give -1.
                samples[i] = ((short)(bytes[offset] & 255 | bytes[offset + 1] << 8));
            }

            return samples;
        }

        TagKind.failRequirement("Failed requirement.");
        return null;
    }

    public final int bytesPerFrame() {
        // Two bytes per sample, so a frame is 320 bytes at 8 kHz and 640 bytes at 16 kHz.
        return this.samplesPerFrame() * 2;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PcmFormat)) {
            return false;
        }

        if(this.sampleRate != ((PcmFormat)other).sampleRate) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sampleRate);
    }

    // Encodes one frame of samples as little-endian 16-bit PCM bytes.
    public static void samplesToBytes(PcmFormat format, short[] samples, byte[] bytes) {
        // Samples must fill exactly one frame, while the byte buffer may be larger and only its
        // first bytesPerFrame bytes are written.
        if(samples.length == format.samplesPerFrame() && bytes.length >= format.bytesPerFrame()) {
            int i;
            for(i = 0; i < samples.length; ++i) {
                int sample = samples[i];
                int offset = i * 2;
                bytes[offset] = ((byte)sample);
                bytes[offset + 1] = ((byte)(sample >> 8));
            }

            return;
        }

        TagKind.failRequirement("Failed requirement.");
    }

    @Override
    public final String toString() {
        return "PcmFormat(sampleRate=" + this.sampleRate + ")";
    }
}
