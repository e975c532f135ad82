/*
 * Stand-in for pjsua2's LogWriter: the library hands each log line to write.
 */
package org.pjsip.pjsua2;

public class LogWriter {
    public void write(LogEntry entry) {
    }

    public void delete() {
    }
}
