/*
 * The adb import request for a settings file already read and checked: the manager's executor
 * applies every imported setting at once, over the settings still pending if a change waits for
 * calls to end, then the answer counts them and shows the settings. The
 * file is kept for the log line; the kind byte only records which caller built it.
 */
package unnamed;

import java.io.File;

public final class ImportCommand implements Function1 {
    public final ParsedConfig config;
    public final File file;
    public final byte kind;

    public ImportCommand(ParsedConfig config, File file, byte kind) {
        this.config = config;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GatewayManager manager = (GatewayManager) value;
        manager.executor.execute(() -> {
            Logger.log("importing " + this.config.entries.size() + " settings from " + this.file.getPath());
            GatewaySettings current = manager.getLatestSettings();
            manager.applySettings(this.config.applyTo(current));
        });
        return new DeferredTask(this.config, manager, (byte) 0);
    }
}
