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
     * Every field as a SettingGroup of name (first) and value (second), in message order.
     */
    public final ArrayList entries = new ArrayList();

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
