/*
 * Helpers called under one short name: parseHeaderParams parses SIP header parameters; k and c are Compose
 * stand-in pieces (a pointer change that went up, and content shown under a colour and style).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class SipHeaderParams {
    private SipHeaderParams() {
    }

    /**
     * Parses "name=value;name;..." into names (lower case: SIP parameter names ignore case) mapped
     * to values in order of appearance; a parameter without '=' maps to null, and empty parts are
     * skipped.
     */
    public static Map parseHeaderParams(String params) {
        LinkedHashMap map = new LinkedHashMap();
        for (String part : params.split(";")) {
            int equals = part.indexOf('=');
            String name = (equals >= 0 ? part.substring(0, equals) : part).trim().toLowerCase(Locale.ROOT);
            if (name.length() > 0) {
                map.put(name, equals >= 0 ? part.substring(equals + 1).trim() : null);
            }
        }
        return map;
    }

    // Whether the pointer was down at the previous event and is up now, consumed or not.
    public static boolean changedToUpIgnoreConsumed(PointerData change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Composes content under a content colour and text style. Views take their colour and style
     * from the theme in the stand-in, so only the content is composed, with its changed bits.
     */
    public static void provideContentColorTextStyle(long color, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 6) & 14);
    }
}
