/*
 * Stand-in for pjsua2's EpConfig: user-agent, logging and media settings of the library.
 */
package org.pjsip.pjsua2;

public class EpConfig {
    final UaConfig uaConfig = new UaConfig();
    final LogConfig logConfig = new LogConfig();
    final MediaConfig medConfig = new MediaConfig();

    public UaConfig getUaConfig() {
        return uaConfig;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public MediaConfig getMedConfig() {
        return medConfig;
    }

    public void delete() {
    }
}
