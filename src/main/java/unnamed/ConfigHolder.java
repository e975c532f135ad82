/*
 * Wraps a ValueTransformer as a ConfigSource, keeping it in one final field.
 */
package unnamed;

public final class ConfigHolder implements ConfigSource {
    public final ValueTransformer source;

    public ConfigHolder(ValueTransformer valueTransformer) {
        this.source = valueTransformer;
    }
}
