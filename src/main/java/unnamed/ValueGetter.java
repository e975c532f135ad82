/*
 * The per-field functions of the settings schema (ConfigCodec), chosen by kind. Getters read one
 * field of GatewaySettings (2 sipStack, 3 password, 4 localSipPort, 5 holdSipWhenNotReady,
 * 6 sipDebugLog, 7 inboundTarget, 8 tlsVerify, 9 allowedPrefixes, 10 server, 13 busyPolicy,
 * 14 defaultSimSlot, 17 inboundExcludedSlots, 20 audioMethod, 21 callAccess, 22 tlsCa,
 * 23 muteEarpiece, 24 keepDefaultDialer, 25 port, 26 sipTransport, 27 srtp). Exporters turn a
 * value into its JSON form (11 prefixes, 15 default SIM, 18 excluded slots); parsers check a JSON
 * value and convert it, giving null when it is not acceptable (12 prefixes, 16 default SIM,
 * 19 excluded slots, 28 port number, 29 boolean).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;

public final class ValueGetter implements Function1 {
    public final byte kind;

    public ValueGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11: {
                JSONArray prefixes = new JSONArray();
                for (String prefix : ((String) value).split(",")) {
                    if (!prefix.trim().isEmpty()) {
                        prefixes.put(prefix.trim());
                    }
                }
                return prefixes;
            }
            case 12:
                return parsePrefixes(value);
            case 15: {
                int slot = (Integer) value;
                return slot == -1 ? "system" : slot == -2 ? "refuse" : (Object) slot;
            }
            case 16:
                if ("system".equals(value)) {
                    return -1;
                }
                if ("refuse".equals(value)) {
                    return -2;
                }
                return value instanceof Integer && (Integer) value >= 0 ? value : null;
            case 18: {
                ArrayList slots = new ArrayList((Set) value);
                Collections.sort(slots);
                return new JSONArray(slots);
            }
            case 19:
                return parseSlots(value);
            case 28:
                return value instanceof Integer && (Integer) value >= 1 && (Integer) value <= 65535 ? value : null;
            case 29:
                return value instanceof Boolean ? value : null;
            default:
                return field((GatewaySettings) value);
        }
    }

    private Object field(GatewaySettings settings) {
        switch (kind) {
            case 2:
                return settings.sipStack;
            case 3:
                return settings.password;
            case 4:
                return settings.localSipPort;
            case 5:
                return settings.holdSipWhenNotReady;
            case 6:
                return settings.sipDebugLog;
            case 7:
                return settings.inboundTarget;
            case 8:
                return settings.tlsVerify;
            case 9:
                return settings.allowedPrefixes;
            case 10:
                return settings.server;
            case 13:
                return settings.busyPolicy;
            case 14:
                return settings.defaultSimSlot;
            case 17:
                return settings.inboundExcludedSlots;
            case 20:
                return settings.audioMethod;
            case 21:
                return settings.callAccess;
            case 22:
                return settings.tlsCa;
            case 23:
                return settings.muteEarpiece;
            case 24:
                return settings.keepDefaultDialer;
            case 25:
                return settings.port;
            case 26:
                return settings.sipTransport;
            default:
                return settings.srtp;
        }
    }

    /** Non-empty strings without commas, joined into the comma-separated setting. */
    private static String parsePrefixes(Object value) {
        if (!(value instanceof JSONArray)) {
            return null;
        }
        JSONArray array = (JSONArray) value;
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            Object prefix = array.opt(i);
            if (!(prefix instanceof String) || ((String) prefix).trim().isEmpty() || ((String) prefix).contains(",")) {
                return null;
            }
            if (i > 0) {
                joined.append(',');
            }
            joined.append(((String) prefix).trim());
        }
        return joined.toString();
    }

    /** SIM slot numbers from 0. */
    private static Set parseSlots(Object value) {
        if (!(value instanceof JSONArray)) {
            return null;
        }
        JSONArray array = (JSONArray) value;
        LinkedHashSet slots = new LinkedHashSet();
        for (int i = 0; i < array.length(); i++) {
            Object slot = array.opt(i);
            if (!(slot instanceof Integer) || (Integer) slot < 0) {
                return null;
            }
            slots.add(slot);
        }
        return slots;
    }
}
