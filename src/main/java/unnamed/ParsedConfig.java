/*
 * A settings file that passed every check: one update per setting it names, each turning the
 * current GatewaySettings into the imported value, and the dotted names of those settings.
 */
package unnamed;

import java.util.List;

public final class ParsedConfig extends SettingsImport {
    /** Function1 values taking GatewaySettings and giving the settings with one field imported. */
    public final List updates;

    public ParsedConfig(List updates, List<String> entries) {
        super(entries);
        this.updates = updates;
    }

    /** The settings with every update applied in file-schema order. */
    @Override
    public GatewaySettings applyTo(GatewaySettings settings) {
        for (Object update : this.updates) {
            settings = (GatewaySettings) ((Function1) update).invoke(settings);
        }
        return settings;
    }
}
