/*
 * Loads, checks and describes X.509 certificates given as PEM text or raw bytes. readLimited and
 * summarizeBytes both enforce a 64 KiB size limit, and summarizeBytes also allows at most 16
 * certificates. Input that summarizeBytes takes for PEM is split into CERTIFICATE blocks with
 * PEM_BLOCK_PATTERN; other input goes to ListAndLayoutIdHelpers.listOf unchanged. describe builds one line from the common
 * name, the expiry state and the SHA-256 fingerprint. describeBundle labels a whole PEM bundle and
 * falls back to fixed text when the input is empty or cannot be read. Checked exceptions from the
 * security APIs pass through rethrow without being wrapped.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CertificateUtils {
    public static final CertificateUtils INSTANCE = new CertificateUtils();

    /**
     * The lazy quantifier ends each match at the first END marker, so several concatenated
     * certificates become separate matches. The body group accepts only base64 characters and
     * whitespace.
     */
    public static final Regex PEM_BLOCK_PATTERN = new Regex(
            "-----BEGIN CERTIFICATE-----([A-Za-z0-9+/=\\s]*?)-----END CERTIFICATE-----");
    /**
     * Captures the CN value of a comma-separated name. CN must start the string or follow a comma,
     * and the value runs to the next unescaped comma, keeping backslash escapes inside the value.
     * For example, "CN=a\,b,O=x" captures "a\,b".
     */
    public static final Regex COMMON_NAME_PATTERN = new Regex("(?:^|,)CN=((?:\\\\.|[^,\\\\])+)");
    /**
     * Wraps base64 output at 64 characters per line with "\n" separators, which is the body layout
     * toPem writes between its markers.
     */
    public static final Base64.Encoder MIME_ENCODER = Base64.getMimeEncoder(64, "\n".getBytes(Charsets.DEFAULT));

    public static List parsePemCertificates(String pem) {
        return SequencesKt.k0(new TransformingSequence(Regex.findAll(PEM_BLOCK_PATTERN, pem), new MappingLambda((byte) 10), (byte) 2));
    }

    public static String describe(X509Certificate certificate) {
        try {
            final Date now = new Date();
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            // Dates are formatted in UTC, so the text does not change with the device time zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            final String validity;
            // Date.after is strict, so a certificate whose notAfter equals the current instant
            // still reads "until".
            if (now.after(certificate.getNotAfter())) {
                validity = "EXPIRED " + dateFormat.format(certificate.getNotAfter());
            } else {
                validity = "until " + dateFormat.format(certificate.getNotAfter());
            }

            final String subject = commonName(certificate);

            // The fingerprint covers the whole DER encoding, not only the public key.
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            // Colon-separated upper-case hex fingerprint
            final StringBuilder fingerprint = new StringBuilder();
            int count = 0;
            for (byte value : digest) {
                // The pre-increment puts a colon before every byte except the first. A 32-byte
                // digest gives 32 hex pairs and 31 colons, and bytes 0x0A,0xFF give "0A:FF".
                if (++count > 1) {
                    fingerprint.append(":");
                }
                fingerprint.append(String.format("%02X", value));
            }
            return subject + ", " + validity + ", SHA-256 " + fingerprint.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String describeBundle(String pem) {
        // Null or empty text means no custom bundle and is reported as "system CAs".
        if (pem == null || pem.length() == 0) return "system CAs";

        final List ders;
        try {
            ders = parsePemCertificates(pem);
        } catch (Throwable e) {
            return "unreadable certificates";
        }

        // Zero blocks yields "0 certificates"; only exactly one uses the singular form.
        final String count = ders.size() == 1 ? "1 certificate" : ders.size() + " certificates";
        final String subjects = Collections2.joinToString(ders, null, null, null, new MappingLambda((byte) 9), 31);
        return count + " (" + subjects + ")";
    }

    public static String commonName(X509Certificate certificate) {
        final String subject = certificate.getSubjectX500Principal().getName("RFC2253");
        final Matcher matcher = ((Pattern) COMMON_NAME_PATTERN.nativePattern).matcher(subject);
        final MatcherMatchResult cn = CoroutineScopeKt.m(matcher, 0, subject);
        if (cn != null) {
            return "CN=" + ((MatchGroupValues) cn.getGroupValues()).get(1);
        }
        // With no CN attribute, the whole subject name is returned, or "(no subject)" when that
        // name is empty.
        return subject.length() == 0 ? "(no subject)" : subject;
    }

    public static String summarizeBytes(byte[] bytes) {
        // Repeats the readLimited limit, so byte arrays that did not come through that reader are
        // also checked.
        if (bytes.length > 65536) {
            throw new CertificateLoadException("certificate file is larger than 64 KiB");
        }
        final String text = new String(bytes, Charsets.ISO_8859_1);
        final List blocks;
        if (TextUtils2.contains(text, "-----BEGIN", false)) {
            blocks = SequencesKt.k0(new TransformingSequence(Regex.findAll(PEM_BLOCK_PATTERN, text), new MappingLambda((byte) 7), (byte) 2));
            // Text taken for PEM that lacks any complete BEGIN/END CERTIFICATE pair is rejected
            // rather than read as binary.
            if (blocks.isEmpty()) throw new CertificateLoadException("no CERTIFICATE block found");
        } else {
            blocks = ListAndLayoutIdHelpers.listOf(bytes);
        }
        // The 16-certificate cap applies to both the PEM and the non-PEM path.
        if (blocks.size() > 16) throw new CertificateLoadException("more than 16 certificates");
        return Collections2.joinToString(blocks, "", null, null, new MappingLambda((byte) 8), 30);
    }

    public static X509Certificate parseDerCertificate(byte[] der) {
        try {
            final Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
            return (X509Certificate) cert;
        } catch (Exception e) {
            // Parser errors and a non-X.509 result (the cast is inside the try) both become this
            // same message, and the original exception is not attached.
            throw new CertificateLoadException("not an X.509 certificate (PEM or DER)");
        }

    }

    public static String toPem(X509Certificate certificate) {
        try {
            // The base64 body is framed by BEGIN and END lines, and the result ends with a
            // newline.
            return Formatting.concat("-----BEGIN CERTIFICATE-----\n", MIME_ENCODER.encodeToString(certificate.getEncoded()), "\n-----END CERTIFICATE-----\n");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] readLimited(InputStream stream) {
        try {
            // One byte more than the limit, so an oversized file can be detected
            final byte[] buffer = new byte[65537];
            int length = 0;
            int read;
            // read may return fewer bytes than asked, so results are added up until end of stream
            // (-1) or a full buffer. A 70,000-byte stream stops at 65,537 bytes and is rejected,
            // while exactly 65,536 bytes passes.
            while (length < buffer.length && (read = stream.read(buffer, length, buffer.length - length)) >= 0) {
                length += read;
            }
            if (length > 65536) {
                throw new CertificateLoadException("certificate file is larger than 64 KiB");
            }
            // The result is trimmed to the bytes actually read, so an empty stream gives an empty
            // array.
            return Arrays.copyOf(buffer, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // declared RuntimeException return lets callers write "throw rethrow(...)" and keep method
        // flow complete.
        throw (T) thrown;
    }
}
