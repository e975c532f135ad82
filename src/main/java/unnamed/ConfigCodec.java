/*
 * Builds a fixed, ordered schema of setting fields once in the static initializer and uses it in
 * both directions. exportJson walks the schema to read every field out of a ConfigSource. For
 * import, readText loads at most 64 KiB from a stream, and parseConfig checks the header and
 * unknown keys through checkKeys and converts each present value with the field's parser. Parsing
 * only builds DispatchLambda objects and returns them, with the dotted keys they cover, inside a
 * ParsedConfig. Checked exceptions from I/O and org.json leave unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Renders the app's settings as a JSON document, and parses one for import.
 *
 * The document holds the groups "sip", "routing" and "device", each an ordered list of fields
 * with a name, a getter, a setter, a description used in error messages and a parser.
 */
public final class ConfigCodec {
    /**
     * Maps each group name to its List of FieldFormatter in the insertion order sip, routing,
     * device. exportJson writes groups and fields in this order, parseConfig imports in it, and
     * its key set supplies the allowed top-level group names.
     */
    public static final LinkedHashMap schema;

    static {
        final Integer two = 2;
        final Integer one = 1;
        final Integer zero = 0;
        final ValueGetter stackGetter = new ValueGetter((byte)2);
        final SettingsScreenLambda stackSetter = new SettingsScreenLambda((byte)22);
        // Capacity comes from ListUtils.mapCapacity on the entry count, raised to at least 16. The
        // map keys each SipStack to its id, so the ids are what the field's description lists.
        final int stackCapacity = ListUtils.mapCapacity(Collections2.sizeOrDefault(SipStack.entries));
        final Map stackNames = new LinkedHashMap<>(stackCapacity < 16 ? 16 : stackCapacity);
        final IndexIterator stacks = new IndexIterator(SipStack.entries, (byte)0);
        while (stacks.hasNext()) {
            final Object stack = stacks.next();
            stackNames.put(stack, ((SipStack)stack).value);
        }
        final FieldFormatter stackField = enumSetting("stack", stackGetter, stackSetter, stackNames);
        final FieldFormatter serverField = stringSetting("server", new ValueGetter((byte)10), new FunctionDispatch((byte)2));
        final ValueGetter portGetter = new ValueGetter((byte)25);
        final FunctionDispatch portSetter = new FunctionDispatch((byte)8);
        // port and localPort are built alike, with the same description and a ValueGetter of the
        // same byte kind as parser. The description appears in error messages, as in "sip.port
        // must be an integer from 1 to 65535".
        final FieldFormatter portField = new FieldFormatter("port", portGetter, portSetter, "an integer from 1 to 65535", null, new ValueGetter((byte)28), false, null, 208);
        final ValueGetter transportGetter = new ValueGetter((byte)26);
        final FunctionDispatch transportSetter = new FunctionDispatch((byte)9);
        // For transport and srtp, the ids are gathered into a String array and passed through
        // identityMap, so each map key equals its value.
        final ArrayList transportNames = new ArrayList<>(Collections2.sizeOrDefault(TransportOption.entries));
        final IndexIterator transports = new IndexIterator(TransportOption.entries, (byte)0);
        while (transports.hasNext()) {
            transportNames.add(((TransportOption)transports.next()).value);
        }
        final String[] transportArray = (String[])transportNames.toArray(new String[0]);
        final FieldFormatter transportField = enumSetting("transport", transportGetter, transportSetter, identityMap(Arrays.copyOf(transportArray, transportArray.length)));
        final ValueGetter srtpGetter = new ValueGetter((byte)27);
        final FunctionDispatch srtpSetter = new FunctionDispatch((byte)11);
        final ArrayList srtpNames = new ArrayList<>(Collections2.sizeOrDefault(SrtpPolicy.entries));
        final IndexIterator srtpOptions = new IndexIterator(SrtpPolicy.entries, (byte)0);
        while (srtpOptions.hasNext()) {
            srtpNames.add(((SrtpPolicy)srtpOptions.next()).value);
        }
        final String[] srtpArray = (String[])srtpNames.toArray(new String[0]);
        final FieldFormatter srtpField = enumSetting("srtp", srtpGetter, srtpSetter, identityMap(Arrays.copyOf(srtpArray, srtpArray.length)));
        final FieldFormatter tlsVerifyField = booleanSetting("tlsVerify", new ValueGetter((byte)8), new FunctionDispatch((byte)1));
        // tlsCa is the only field given a MethodRef, which points at PemLabels.label. Its
        // description says an empty string selects the Android system CAs.
        final FieldFormatter tlsCaField = new FieldFormatter("tlsCa", new ValueGetter((byte)22), new FunctionDispatch((byte)10), "PEM certificates as a string, or \"\" for the Android system CAs", null, new StringValueGetter((byte)1), false, new MethodRef(1, PemLabels.INSTANCE, PemLabels.class, "label", "label(Ljava/lang/String;)Ljava/lang/String;", 0, (byte)2), 80);
        final FieldFormatter domainField = stringSetting("domain", new StringValueGetter((byte)2), new FunctionDispatch((byte)12));
        final FieldFormatter userField = stringSetting("user", new StringValueGetter((byte)3), new FunctionDispatch((byte)13));
        final ValueGetter passwordGetter = new ValueGetter((byte)3);
        final SettingsScreenLambda passwordSetter = new SettingsScreenLambda((byte)23);
        final FieldFormatter passwordField = new FieldFormatter("password", passwordGetter, passwordSetter, "a string", null, new StringValueGetter((byte)0), true, null, 144);
        final ValueGetter localPortGetter = new ValueGetter((byte)4);
        final SettingsScreenLambda localPortSetter = new SettingsScreenLambda((byte)24);
        // Field order in this list fixes the key order of the exported sip object and the order in
        // which sip updates are collected.
        final List sipFields = SipScreens.listOfValues(new FieldFormatter[]{stackField, serverField, portField, transportField, srtpField, tlsVerifyField, tlsCaField, domainField, userField, passwordField, new FieldFormatter("localPort", localPortGetter, localPortSetter, "an integer from 1 to 65535", null, new ValueGetter((byte)28), false, null, 208), booleanSetting("holdWhenNotReady", new ValueGetter((byte)5), new SettingsScreenLambda((byte)25)), booleanSetting("debugLog", new ValueGetter((byte)6), new SettingsScreenLambda((byte)26))});
        final SettingGroup sipGroup = new SettingGroup("sip", sipFields);
        final FieldFormatter targetField = stringSetting("target", new ValueGetter((byte)7), new SettingsScreenLambda((byte)27));
        final FieldFormatter prefixesField = new FieldFormatter("prefixes", new ValueGetter((byte)9), new SettingsScreenLambda((byte)28), "an array of non-empty strings without commas", new ValueGetter((byte)11), new ValueGetter((byte)12), false, null, 192);
        final ValueGetter busyPolicyGetter = new ValueGetter((byte)13);
        final SettingsScreenLambda busyPolicySetter = new SettingsScreenLambda((byte)29);
        final int busyCapacity = ListUtils.mapCapacity(Collections2.sizeOrDefault(BusyPolicy.entries));
        final Map busyNames = new LinkedHashMap<>(busyCapacity < 16 ? 16 : busyCapacity);
        final IndexIterator policies = new IndexIterator(BusyPolicy.entries, (byte)0);
        while (policies.hasNext()) {
            final Object policy = policies.next();
            // Lowercasing with Locale.ROOT keeps the names independent of the device locale. Under
            // a Turkish locale, for example, "I" would otherwise become a dotless i.
            final String name = ((BusyPolicy)policy).name().toLowerCase(Locale.ROOT);
            busyNames.put(policy, name);
        }
        final SettingGroup[] groups = new SettingGroup[3];
        groups[0] = sipGroup;
        final List routingFields = SipScreens.listOfValues(new FieldFormatter[]{targetField, prefixesField, enumSetting("busyPolicy", busyPolicyGetter, busyPolicySetter, busyNames), new FieldFormatter("defaultSim", new ValueGetter((byte)14), new FunctionDispatch((byte)0), "\"system\", \"refuse\" or a SIM slot number from 0", new ValueGetter((byte)15), new ValueGetter((byte)16), false, null, 192), new FieldFormatter("inboundExcludedSlots", new ValueGetter((byte)17), new FunctionDispatch((byte)3), "an array of SIM slot numbers from 0", new ValueGetter((byte)18), new ValueGetter((byte)19), false, null, 192)});
        groups[1] = new SettingGroup("routing", routingFields);
        // audioMethod and callAccess get maps built from pairs given to MapBuilders.mapOf. Their
        // keys are the Integers 0 to 2 and their values the names auto, redirection, direct and
        // auto, companion, dialer.
        final List deviceFields = SipScreens.listOfValues(new FieldFormatter[]{enumSetting("audioMethod", new ValueGetter((byte)20), new FunctionDispatch((byte)4), MapBuilders.mapOf(new SettingGroup(zero, "auto"), new SettingGroup(one, "redirection"), new SettingGroup(two, "direct"))), enumSetting("callAccess", new ValueGetter((byte)21), new FunctionDispatch((byte)5), MapBuilders.mapOf(new SettingGroup(zero, "auto"), new SettingGroup(one, "companion"), new SettingGroup(two, "dialer"))), booleanSetting("muteEarpiece", new ValueGetter((byte)23), new FunctionDispatch((byte)6)), booleanSetting("keepDefaultDialer", new ValueGetter((byte)24), new FunctionDispatch((byte)7))});
        groups[2] = new SettingGroup("device", deviceFields);
        // Filled from groups in array order, which is the order every later reader of schema sees.
        final LinkedHashMap groupMap = new LinkedHashMap<>(ListUtils.mapCapacity(3));
        MapBuilders.putAll(groupMap, groups);
        schema = groupMap;
    }


    /**
     * Shorthand shared by all boolean fields, with the fixed description "true or false" and a
     * ValueGetter((byte)29) parser. Only the name, getter and setter vary.
     */
    public static FieldFormatter booleanSetting(final String name, final Function1 getter, final Function2 setter) {
        return new FieldFormatter(name, getter, setter, "true or false", null, new ValueGetter((byte)29), false, null, 208);
    }

    /**
     * Both MapCodec objects wrap the same names map, one built with byte 0 and one with byte 1.
     * The description is the map's values joined with " | " together with "one of ", so the
     * message always lists exactly the names in that map.
     */
    public static FieldFormatter enumSetting(final String name, final Function1 getter, final Function2 setter, final Map names) {
        return new FieldFormatter(name, getter, setter, Collections2.joinToString((Iterable)names.values(), " | ", "one of ", null, null, 60), new MapCodec(names, (byte)0), new MapCodec(names, (byte)1), false, null, 192);
    }

    /**
     * Writes the header keys format and version, adds exportedBy only when it is non-null, then
     * writes one object per group. Each field's getter result passes through the field's fallback
     * before it is stored.
     */
    public static String exportJson(final ConfigSource configSource, final String exportedBy) {
        try {
            final JSONObject document = new JSONObject().put("format", "voice-sip-agent-config").put("version", 1);
            if (exportedBy != null) {
                document.put("exportedBy", exportedBy);
            }
            for (final Map.Entry entry : (Set<Map.Entry>)ConfigCodec.schema.entrySet()) {
                final String groupName = (String)entry.getKey();
                final Iterable fields = (List)entry.getValue();
                final JSONObject values = new JSONObject();
                for (final FieldFormatter fieldFormatter : (Iterable<FieldFormatter>)fields) {
                    values.put(fieldFormatter.name, fieldFormatter.fallback.i(fieldFormatter.getter.i(configSource)));
                }
                document.put(groupName, values);
            }
            // The output is indented by two spaces and ends with a newline. A JSONException from
            // put is checked and leaves through sneakyThrow unwrapped.
            return document.toString(2) + "\n";
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any failure, such as the package not being found, is captured as an a21 and turns into a
     * null return rather than an exception. On success the result is "Voice SIP Agent " followed
     * by the versionName.
     */
    public static String getAppVersion(final Context context) {
        Object version;
        try {
            version = "Voice SIP Agent " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (Throwable e) {
            version = new FailureResult(e);
        }
        return (String)((version instanceof FailureResult) ? null : version);
    }

    /**
     * Maps each string to itself in argument order. A repeated string keeps one entry at its first
     * position, and an empty array yields an empty map created with capacity 16.
     */
    public static LinkedHashMap identityMap(final String... array) {
        final int capacity = ListUtils.mapCapacity(array.length);
        int size;
        if (capacity < 16) {
            size = 16;
        }
        else {
            size = capacity;
        }
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>(size);
        for (int length = array.length, i = 0; i < length; ++i) {
            final String value = array[i];
            linkedHashMap.put(value, value);
        }
        return linkedHashMap;
    }

    /**
     * Shorthand for plain string fields, with the description "a string" and a
     * StringValueGetter((byte)0) parser. password uses the same parser but its own constructor
     * call.
     */
    public static FieldFormatter stringSetting(final String name, final Function1 getter, final Function2 setter) {
        return new FieldFormatter(name, getter, setter, "a string", null, new StringValueGetter((byte)0), false, null, 144);
    }

    /**
     * Gathers every key of jsonObject chosen by the filter built from allowedKeys and reports them
     * all in one ConfigException. Each key goes through a KeyTransform carrying prefix: callers
     * pass "" for the top level and the group name plus "." inside a group. The method returns
     * without effect when no key is chosen.
     */
    public static void checkKeys(
        final JSONObject jsonObject,
        final Set allowedKeys,
        final String prefix
    ) {
        final Iterator<String> keys = jsonObject.keys();
        final Collection unknownKeys = Sequences.toList(new MatchSequence(new KeySequence(new IterableHolder(keys, (byte)1)), new KnownKeyFilter(allowedKeys, (byte)17), (byte)0));
        if (unknownKeys.isEmpty()) {
            return;
        }
        throw new ConfigException("unknown key " + Collections2.joinToString(unknownKeys, null, null, null, new KeyTransform(prefix, (byte)0), 31));
    }

    /**
     * Validates in a strict order: JSON syntax, a single top-level object, unknown top-level keys,
     * format, version and exportedBy type, then for each group its unknown keys and each field
     * value. The first problem found throws ConfigException, so a file that is only partly valid
     * yields no ParsedConfig.
     */
    public static ParsedConfig parseConfig(final String text) {
        final JSONTokener jsonTokener = new JSONTokener(text);
        String position = null;
        Object nextValue;
        try {
            nextValue = jsonTokener.nextValue();
            // nextClean skips whitespace and returns '\0' at the end of input. Any other character
            // after the first value, such as a second object, is therefore refused.
            if (jsonTokener.nextClean() != '\0') {
                throw new ConfigException("unexpected text after the JSON object");
            }
        }
        catch (JSONException ex) {
            // When the message contains "at character N", N is quoted back, so a failure at offset
            // 17 reads "not valid JSON (near character 17)". Without a match the suffix is empty.
            final Pattern pattern = Pattern.compile("at character (\\d+)");
            String message = ex.getMessage();
            // A null message becomes empty so the matcher always has text to search.
            if (message == null) {
                message = "";
            }
            final Matcher matcher = pattern.matcher(message);
            final MatchResultHolder match = GeneralUtils.findMatch(matcher, 0, message);
            if (match != null) {
                position = (String)((IndexingCollection)match.groupValues()).get(1);
            }
            throw new ConfigException("not valid JSON".concat(position != null ? Formatting.concat(" (near character ", position, ")") : ""));
        }
        JSONObject jsonObject;
        // Arrays, strings and numbers at the top level leave jsonObject null and are refused.
        if (nextValue instanceof JSONObject) {
            jsonObject = (JSONObject)nextValue;
        }
        else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            throw new ConfigException("not a JSON object");
        }
        // The allowed top-level keys are the three header keys plus every schema group name. The
        // set is sized for their sum.
        final Set headerKeys = ArrayUtils.setOf(new String[]{"format", "version", "exportedBy"});
        final LinkedHashMap groups = ConfigCodec.schema;
        final Iterable groupNames = (Iterable)groups.keySet();
        Number groupCount;
        if (groupNames instanceof Collection) {
            groupCount = ((Collection)groupNames).size();
        }
        else {
            groupCount = null;
        }
        int expectedSize;
        if (groupCount != null) {
            expectedSize = headerKeys.size() + groupCount.intValue();
        }
        else {
            expectedSize = headerKeys.size() * 2;
        }
        final LinkedHashSet knownKeys = new LinkedHashSet<>(ListUtils.mapCapacity(expectedSize));
        knownKeys.addAll((Collection)headerKeys);
        CollectionsUtil.addAllTo(groupNames, knownKeys);
        // Unknown top-level keys are reported before format or version is examined.
        checkKeys(jsonObject, knownKeys, "");
        // opt returns null for a missing key, so an absent format fails with the same message as a
        // wrong one.
        if (!Objects2.areEqual(jsonObject.opt("format"), "voice-sip-agent-config")) {
            throw new ConfigException("format must be \"voice-sip-agent-config\"");
        }
        final Object version = jsonObject.opt("version");
        // An Integer above 1 gets the advice to update the app. Any other value that is not 1,
        // including a missing version or a string, gets the plain message.
        if (!Objects2.areEqual(version, 1)) {
            if (version instanceof Integer && ((Number)version).intValue() > 1) {
                throw new ConfigException("version " + version + " is newer than this app supports (1); update the app");
            }
            throw new ConfigException("version must be 1");
        }
        else if (jsonObject.has("exportedBy") && !(jsonObject.opt("exportedBy") instanceof String)) {
            throw new ConfigException("exportedBy must be a string");
        }
        else {
            // Each accepted field becomes a DispatchLambda holding its formatter and parsed value,
            // and importedKeys records its dotted path. Both lists follow schema order, not
            // document order.
            final ArrayList<DispatchLambda> updates = new ArrayList<DispatchLambda>();
            final ArrayList<String> importedKeys = new ArrayList<String>();
            for (final Map.Entry entry : (Set<Map.Entry>)groups.entrySet()) {
                final String groupName = (String)entry.getKey();
                final List fields = (List)entry.getValue();
                // A group absent from the document is skipped, and so is an absent field within a
                // group. A partial file therefore yields updates only for what it names.
                if (jsonObject.has(groupName)) {
                    final Object groupValue = jsonObject.opt(groupName);
                    JSONObject groupObject;
                    if (groupValue instanceof JSONObject) {
                        groupObject = (JSONObject)groupValue;
                    }
                    else {
                        groupObject = null;
                    }
                    if (groupObject == null) {
                        throw new ConfigException(groupName + " must be an object");
                    }
                    final ArrayList<String> list = new ArrayList<String>(Collections2.sizeOrDefault(fields));
                    final Iterator iterator = fields.iterator();
                    while (iterator.hasNext()) {
                        list.add(((FieldFormatter)iterator.next()).name);
                    }
                    // The group's field names form the allowed set, and the prefix makes a stray
                    // key inside sip appear under "sip.".
                    checkKeys(groupObject, Collections2.toSet(list), groupName + ".");
                    for (final FieldFormatter fieldFormatter : (List<FieldFormatter>)fields) {
                        final String fieldName = fieldFormatter.name;
                        if (!groupObject.has(fieldName)) {
                            continue;
                        }
                        final Object rawValue = groupObject.opt(fieldName);
                        final String path = groupName + "." + fieldName;
                        // The field's parser signals a bad value with null. That null becomes a
                        // message built from the path and the field's description, such as
                        // "sip.port must be an integer from 1 to 65535".
                        final Object parsed = fieldFormatter.defaultValue.invoke(rawValue);
                        if (parsed == null) {
                            throw new ConfigException(Formatting.concat(path, " must be ", fieldFormatter.label));
                        }
                        updates.add(new DispatchLambda(fieldFormatter, parsed, (byte)11));
                        importedKeys.add(groupName + "." + fieldName);
                    }
                }
            }
            return new ParsedConfig(updates, importedKeys);
        }
    }


    public static String readText(final InputStream inputStream) {
        try {
            // one byte more than the limit, so that an oversized file can be told apart
            final byte[] buffer = new byte[65537];
            int total;
            int read;
            // read may return fewer bytes than requested, so the loop keeps reading at offset
            // total until end of stream (-1) or until all 65537 bytes are filled. It never asks
            // for zero bytes.
            for (total = 0; total < 65537; total += read) {
                read = inputStream.read(buffer, total, 65537 - total);
                if (read < 0) {
                    break;
                }
            }
            // Exactly 65536 bytes pass, while a 70000-byte stream stops at 65537 and lands here.
            // The ConfigException is caught below and rethrown unchanged.
            if (total > 65536) {
                throw new ConfigException("file is larger than 64 KiB");
            }
            return TextUtils2.removePrefix(new String(buffer, 0, total, Charsets.DEFAULT), "\ufeff");
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the inferred T lets a checked Throwable leave a method that declares none.
     * Callers write throw sneakyThrow(...) only so the compiler sees the path end, since the call
     * itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
