/*
 * A checked settings import: the dotted names of the settings it carries (entries) and the
 * function that writes them into a GatewaySettings value.
 */
package unnamed;

import java.util.List;

public abstract class SettingsImport {
    public final List entries;

    protected SettingsImport(List entries) {
        this.entries = entries;
    }

    public abstract GatewaySettings applyTo(GatewaySettings settings);
}
