/*
 * The adb export request: writes the settings as JSON, stamped with the app version, to the
 * checked file. The hint is added to a write error when the operator chose the path. The kind
 * byte only records which caller built it.
 */
package unnamed;

import java.io.File;

public final class ExportCommand implements Function1 {
    public final File file;
    public final String appVersion;
    public final String hint;
    public final byte kind;

    public ExportCommand(File file, String appVersion, String hint, byte kind) {
        this.file = file;
        this.appVersion = appVersion;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object manager) {
        return new SipTaskRunner(this.file, manager, this.appVersion, this.hint, (byte) 0);
    }
}
