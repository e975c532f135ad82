/*
 * Stand-in for Kotlin's Charsets; DEFAULT is the UTF-8 that Kotlin's String.toByteArray uses.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
