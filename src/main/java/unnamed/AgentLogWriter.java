/*
 * Receives pjsua2's own log lines and writes them to the app log.
 */
package unnamed;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

public final class AgentLogWriter extends LogWriter {
    @Override
    public final void write(LogEntry entry) {
        PjsuaRuntime.log.info(entry.getMsg().trim());
    }
}
