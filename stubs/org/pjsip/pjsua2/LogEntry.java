/*
 * Stand-in for pjsua2's LogEntry: one log line and its level.
 */
package org.pjsip.pjsua2;

public class LogEntry {
    final int level;
    final String msg;

    LogEntry(int level, String msg) {
        this.level = level;
        this.msg = msg;
    }

    public int getLevel() {
        return level;
    }

    public String getMsg() {
        return msg;
    }
}
