/*
 * The rules the SIP and audio code rests on: the digest response of an authenticated REGISTER, and
 * the PCM frame conversion of call audio.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SipPiecesTest {
    private static DigestChallenge challenge(String qop) {
        HashMap<String, String> params = new HashMap<>();
        params.put("realm", "sip.example");
        params.put("nonce", "abc123");
        params.put("opaque", "op1");
        if (qop != null) {
            params.put("qop", qop);
        }
        return new DigestChallenge("Digest", params);
    }

    private static String field(String header, String name) {
        Matcher matcher = Pattern.compile(name + "=\"?([^\",]*)").matcher(header);
        assertTrue(name + " in " + header, matcher.find());
        return matcher.group(1);
    }

    @Test
    public void digestWithoutQopHashesHa1NonceHa2() throws Exception {
        String header = DigestAuth.buildDigestHeader(challenge(null), "REGISTER", "sip:sip.example", "alice", "secret");
        String ha1 = DigestAuth.md5Hex("alice:sip.example:secret");
        String ha2 = DigestAuth.md5Hex("REGISTER:sip:sip.example");
        assertEquals(DigestAuth.md5Hex(ha1 + ":abc123:" + ha2), field(header, "response"));
        assertEquals("op1", field(header, "opaque"));
    }

    @Test
    public void digestWithQopAuthCoversCountAndClientNonce() throws Exception {
        String header = DigestAuth.buildDigestHeader(challenge("auth-int, auth"), "INVITE", "sip:bob@sip.example", "alice", "secret");
        String cnonce = field(header, "cnonce");
        assertEquals(16, cnonce.length());
        assertEquals("00000001", field(header, "nc"));
        String ha1 = DigestAuth.md5Hex("alice:sip.example:secret");
        String ha2 = DigestAuth.md5Hex("INVITE:sip:bob@sip.example");
        assertEquals(DigestAuth.md5Hex(ha1 + ":abc123:00000001:" + cnonce + ":auth:" + ha2), field(header, "response"));
    }

    @Test
    public void digestRefusesOtherAlgorithms() {
        DigestChallenge sha = challenge(null);
        sha.params.put("algorithm", "SHA-256");
        assertThrows(IllegalStateException.class, () -> DigestAuth.buildDigestHeader(sha, "REGISTER", "sip:x", "u", "p"));
    }

    @Test
    public void pcmFramesRoundTripLittleEndian() {
        byte[] bytes = new byte[PcmFormat.NARROWBAND.bytesPerFrame()];
        bytes[0] = 0x34;
        bytes[1] = 0x12;
        bytes[2] = (byte) 0xff;
        bytes[3] = (byte) 0xff;
        short[] samples = PcmFormat.bytesToSamples(PcmFormat.NARROWBAND, bytes);
        assertEquals(160, samples.length);
        assertEquals(0x1234, samples[0]);
        assertEquals(-1, samples[1]);
        byte[] back = new byte[bytes.length];
        PcmFormat.samplesToBytes(PcmFormat.NARROWBAND, samples, back);
        assertArrayEquals(bytes, back);
        assertThrows(IllegalArgumentException.class, () -> PcmFormat.bytesToSamples(PcmFormat.WIDEBAND, bytes));
        assertThrows(IllegalArgumentException.class, () -> new PcmFormat(44100));
    }
}
