/*
 * Builds an HTTP Digest Authorization header value from a parsed challenge and supports only MD5.
 * A random client nonce, two MD5 hashes of the credentials and the request, and the challenge's
 * nonce feed the response hash. The shape of that hash depends on whether the server offers
 * qop=auth. md5Hex is the shared hashing step and returns lowercase hex.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DigestAuth {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static String buildDigestHeader(DigestChallenge challenge, String method, String uri, String username, String password) {
        try {
            HashMap params = challenge.params;
            // Eight random bytes formatted with %02x give a 16-character client nonce.
            byte[] salt = new byte[8];
            secureRandom.nextBytes(salt);
            StringBuilder builder = new StringBuilder();
            Appendable java10StringBuilder = (Appendable) builder;
            String empty = "";
            java10StringBuilder.append((CharSequence) "");
            int count = 0;
            for (byte value : salt) {
                if (++count > 1) {
                    java10StringBuilder.append((CharSequence) "");
                }
                java10StringBuilder.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            java10StringBuilder.append((CharSequence) "");
            String cnonce = builder.toString();
            // These calls throw NullPointerException early when uri or password is null.
            uri.getClass();
            password.getClass();
            String algorithm = (String) params.get("algorithm");
            String defaultAlgorithm = "MD5";
            // A missing algorithm parameter counts as MD5, and the comparison ignores case.
            if ((algorithm == null ? defaultAlgorithm : algorithm).equalsIgnoreCase("MD5")) {
                String realm = (String) params.get("realm");
                String realmValue = realm == null ? empty : realm;
                // HA1 hashes username:realm:password and HA2 hashes method:uri; a missing realm is
                // replaced by the empty string.
                String ha1 = md5Hex(new StringBuilder(username).append(":").append(realmValue).append(":").append(password).toString());
                String ha2 = md5Hex(new StringBuilder(method).append(":").append(uri).toString());
                StringBuilder header = new StringBuilder("Digest username=\"");
                header.append(username);
                header.append("\", realm=\"");
                String realmParam = (String) params.get("realm");
                header.append(realmParam == null ? empty : realmParam);
                header.append("\", nonce=\"");
                String nonce = (String) params.get("nonce");
                header.append(nonce == null ? empty : nonce);
                header.append("\", uri=\"");
                header.append(uri);
                header.append('"');
                String qop = (String) params.get("qop");
                // With qop=auth the response includes nc and cnonce; otherwise the plain response is used.
                responseBlock:
                {
                    if (qop != null) {
                        // The qop value is split on commas, and each entry is trimmed before being
                        // matched against auth.
                        List qopList = TextUtils2.split(qop, new char[]{','}, 6);
                        if (!qopList.isEmpty()) {
                            Iterator iterator = qopList.iterator();
                            while (iterator.hasNext()) {
                                if (StringNumberUtils.matches(TextUtils2.trim((String) iterator.next()).toString(), "auth")) {
                                    // The nonce count is always 1 written as eight hex digits,
                                    // 00000001, since each call generates a new cnonce.
                                    String nc = String.format("%08x", Arrays.copyOf(new Object[]{Integer.valueOf(1)}, 1));
                                    String serverNonce = (String) params.get("nonce");
                                    // With qop=auth the hash covers HA1:nonce:nc:cnonce:auth:HA2.
                                    StringUtil.appendAll(header, ", response=\"", md5Hex(StringUtil.builderOf(ha1, ":", serverNonce != null ? serverNonce : empty, ":", nc).append(":").append(cnonce).append(":auth:").append(ha2).toString()), "\", qop=auth, nc=", nc);
                                    header.append(", cnonce=\"");
                                    header.append(cnonce);
                                    header.append('"');
                                    break responseBlock;
                                }
                            }
                        }
                    }
                    header.append(", response=\"");
                    String nonceValue = (String) params.get("nonce");
                    String serverNonce = nonceValue != null ? nonceValue : empty;
                    // Without qop=auth the response is the MD5 of HA1:nonce:HA2.
                    header.append(md5Hex(new StringBuilder(ha1).append(":").append(serverNonce).append(":").append(ha2).toString()));
                    header.append('"');
                }
                header.append(", algorithm=MD5");
                String opaque = (String) params.get("opaque");
                // Opaque is echoed back only when the challenge supplied it.
                if (opaque != null) {
                    header.append(", opaque=\"");
                    header.append(opaque);
                    header.append('"');
                }
                return header.toString();
            }
            String unsupported = (String) params.get("algorithm");
            // Any other algorithm is reported through Logger.fail, and null is returned if that
            // call returns.
            Logger.fail("unsupported digest algorithm ".concat(unsupported != null ? unsupported : defaultAlgorithm));
            return null;
        } catch (Throwable failure) {
            // Checked exceptions from MessageDigest and formatting are rethrown unchanged without
            // being declared.
            throw rethrow(failure);
        }
    }

    public static String md5Hex(String input) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // The bytes come from Charsets.DEFAULT, so for non-ASCII credentials the hash depends on
        // that charset.
        byte[] bytes = input.getBytes(Charsets.DEFAULT);
        bytes.getClass();
        byte[] hash = digest.digest(bytes);
        hash.getClass();
        StringBuilder builder = new StringBuilder();
        Appendable java10StringBuilder = (Appendable) builder;
        java10StringBuilder.append((CharSequence) "");
        int count = 0;
        // Each digest byte becomes two lowercase hex digits, so MD5's 16 bytes give 32 characters.
        for (byte value : hash) {
            if (++count > 1) {
                java10StringBuilder.append((CharSequence) "");
            }
            java10StringBuilder.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
        }
        java10StringBuilder.append((CharSequence) "");
        return builder.toString();
    }

    /**
     * The unchecked cast lets any Throwable escape as if it were unchecked; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
