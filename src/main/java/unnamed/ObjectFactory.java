/*
 * Small objects the GatewayManager hands to its parts, chosen by kind: 16 the cellular log sink,
 * 18 the bridge log sink (each prefixes its lines and writes them to Logger), 20 the Shizuku log
 * sink (its lines carry their own "shizuku: "), 19 the "key=value" formatter for a health map
 * entry, 17 an inert marker.
 */
package unnamed;

import java.util.Map;

public final class ObjectFactory implements EventLog, AgentLogger, Function1 {
    public final byte kind;

    public ObjectFactory(byte kind) {
        this.kind = kind;
    }

    private String prefix() {
        switch (kind) {
            case 16:
                return "cellular: ";
            case 18:
                return "bridge: ";
            default:
                return "";
        }
    }

    @Override
    public void log(String message) {
        Logger.log(prefix() + message);
    }

    @Override
    public void warn(String message) {
        Logger.warn(prefix() + message, null);
    }

    @Override
    public void info(String message) {
        Logger.log(prefix() + message);
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return e.getKey() + "=" + e.getValue();
    }
}
