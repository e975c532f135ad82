package unnamed;

import org.json.JSONObject;

/**
 * Describes how one field of a DataRecord is turned into text. format reads the field through
 * getter and tries the converter first. If there is no converter, or it returns null, the value
 * goes through fallback instead, and a String result is JSON-quoted when quoteStrings is set. The
 * constructor's convex bitmask swaps in defaults for fallback, quoteStrings and converter.
 */
public final class FieldFormatter
{
    public FieldFormatter(final String label,  final Function1 getter, final Function2 type, final  String display, final Function1 fallback, final Function1 defaultValue, final boolean quoteStrings, final Converter converter,   int convex)
    {
        // each set bit in convex selects the default for one argument
        final Function1 fallbackOrDefault;
        // Bit 0x10 replaces fallback with a DefaultFallback of kind 4, bit 0x40 forces
        // quoteStrings to false, and bit 0x80 clears the converter. For example, convex 0x90 keeps
        // quoteStrings as passed but swaps fallback and removes converter.
        fallbackOrDefault = (convex & 0x10) != 0 ? new DefaultFallback((byte) 4) : fallback;

        final boolean quote;
        quote = (convex & 0x40) != 0 ? false : quoteStrings;

        final Converter conv;
        conv = (convex & 0x80) != 0 ? null : converter;

        this.name = label;
        this.getter = getter;
        this.type = type;
        this.label = display;
        
        this.fallback = fallbackOrDefault;
        this.defaultValue = defaultValue;

        this.quoteStrings = quote;
        this.converter = conv;
    }

    public final String format(final DataRecord source)
    {
        final Function1 provider;
        provider = this.getter;

        final Function1 converter;
        converter= this.converter;

        if (converter != null)
        {
            final Object value;
            value = provider.invoke(source);

            final Object result;
            result = converter.invoke(value);

            final String entry;
            // The converter's result is cast to String, so a non-String result throws
            // ClassCastException. A null result falls through to the fallback path.
            entry = (String) result;

            if (entry != null)
                return entry;
        }

        final Object data;
        final Function1 source2;
        source2 = this.fallback;

        final Object target;
        // The getter runs again here, so when the converter returns null the getter runs twice for
        // one format call.
        target = provider.invoke(source);

        data = source2.invoke(target);

        if (this.quoteStrings && data instanceof String value)
        {
            final String sequence;
            // When quoteStrings is set a String result is quoted as JSON, so the text a"b becomes
            // "a\"b" with the surrounding quotes.
            sequence = JSONObject.quote(value);

            return sequence;
        }

        final String result2;
        // Any other result is turned into text with toString, and a null from fallback throws
        // NullPointerException here.
        result2 = data.toString();

        return result2;
    }
    public final boolean quoteStrings;
    public final String label;

    public final Function1 fallback;
    public final String name;
    
    public final Function2 type;
    public final Function1 defaultValue;
    public final Function1 converter;
    public final Function1 getter;
}
