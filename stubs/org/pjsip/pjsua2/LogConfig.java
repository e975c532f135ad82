/*
 * Stand-in for pjsua2's LogConfig: where and how much the library logs.
 */
package org.pjsip.pjsua2;

public class LogConfig {
    LogWriter writer;
    long level = 5;
    long consoleLevel = 4;
    long msgLogging = 1;
    long decor;

    public void setWriter(LogWriter writer) {
        this.writer = writer;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setConsoleLevel(long consoleLevel) {
        this.consoleLevel = consoleLevel;
    }

    public void setMsgLogging(long msgLogging) {
        this.msgLogging = msgLogging;
    }

    public void setDecor(long decor) {
        this.decor = decor;
    }
}
