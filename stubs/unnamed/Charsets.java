/*
 * Stand-in for Kotlin's Charsets; DEFAULT is the UTF-8 that Kotlin's String.toByteArray uses.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

    private Charsets() {
    }
}
