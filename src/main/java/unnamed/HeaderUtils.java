/*
 * Helpers for SIP header text: the full name of a compact header name, and splitting a header
 * value on commas that are outside quotes and angle brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class HeaderUtils {
    private HeaderUtils() {
    }

    // The full name for a compact form (RFC 3261 section 7.3.3); other names come back unchanged.
    public static String headerKey(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "v": return "Via";
            case "f": return "From";
            case "t": return "To";
            case "i": return "Call-ID";
            case "m": return "Contact";
            case "l": return "Content-Length";
            case "c": return "Content-Type";
            case "e": return "Content-Encoding";
            case "k": return "Supported";
            case "s": return "Subject";
            default: return name;
        }
    }

    public static boolean sameName(String first, String second) {
        return headerKey(first).equalsIgnoreCase(headerKey(second));
    }

    public static ArrayList splitParams(String value) {
        ArrayList parts = new ArrayList();
        boolean quoted = false;
        int angle = 0;
        int start = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' && (i == 0 || value.charAt(i - 1) != '\\')) {
                quoted = !quoted;
            } else if (!quoted && c == '<') {
                angle++;
            } else if (!quoted && c == '>' && angle > 0) {
                angle--;
            } else if (!quoted && angle == 0 && c == ',') {
                parts.add(value.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(value.substring(start));
        return parts;
    }
}
