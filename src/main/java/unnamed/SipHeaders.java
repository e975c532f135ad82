/*
 * The header fields of a SIP message in their original order, as name and value pairs. Lookups
 * ignore case and treat the compact forms of RFC 3261 (v, f, t, i, m, l, c, ...) as their full
 * names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SipHeaders {
    /**
     * A request line whose URI has a user part; group 1 is that user, such as the number dialed.
     */
    public static final PatternHolder requestLinePattern = new PatternHolder("^[A-Z]+\\s+sips?:([^@;>\\s]+)@");

    /**
     * Every field as a SettingGroup of name (first) and value (second), in message order.
     */
    public final ArrayList entries = new ArrayList();

    /**
     * The trimmed value of the first header line of a raw message named name (or compactName,
     * when given), or null; the header section ends at the first empty line.
     */
    public static String headerValue(String raw, String name, String compactName) {
        for (String line : raw.split("\r?\n")) {
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            if (colon > 0) {
                String field = line.substring(0, colon).trim();
                if (field.equalsIgnoreCase(name) || (compactName != null && field.equalsIgnoreCase(compactName))) {
                    return line.substring(colon + 1).trim();
                }
            }
        }
        return null;
    }

    // The URI of a name-address value: the part inside angle brackets, or before any parameter.
    public static String uriOf(String value) {
        int open = value.indexOf('<');
        if (open >= 0) {
            int close = value.indexOf('>', open);
            return close > open ? value.substring(open + 1, close).trim() : null;
        }
        int semicolon = value.indexOf(';');
        return (semicolon >= 0 ? value.substring(0, semicolon) : value).trim();
    }

    public final void add(String name, String value) {
        entries.add(new SettingGroup(name, value));
    }

    public final void remove(String name) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            if (HeaderUtils.sameName((String) ((SettingGroup) iterator.next()).first, name)) {
                iterator.remove();
            }
        }
    }

    // The first value of the named field, or null.
    public final String get(String name) {
        for (Object entry : entries) {
            SettingGroup field = (SettingGroup) entry;
            if (HeaderUtils.sameName((String) field.first, name)) {
                return (String) field.second;
            }
        }
        return null;
    }

    /**
     * Every value of the named field in order; a field line holding several comma-separated
     * values (as Via, Route and Record-Route may) gives each value separately.
     */
    public final ArrayList getAll(String name) {
        ArrayList values = new ArrayList();
        for (Object entry : entries) {
            SettingGroup field = (SettingGroup) entry;
            if (HeaderUtils.sameName((String) field.first, name)) {
                for (Object part : HeaderUtils.splitParams((String) field.second)) {
                    values.add(((String) part).trim());
                }
            }
        }
        return values;
    }
}
