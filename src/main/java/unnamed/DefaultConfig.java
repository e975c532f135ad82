/*
 * Builds the shared default Config once, and attaches a handler as its dispatcher only when
 * PlatformSupport reports support.
 */
package unnamed;

public final class DefaultConfig {
    public static final Config defaultConfig;

    static {
        Config c = new Config((byte) 6, false);
        c.dispatcher = PlatformSupport.isSupported() ? c.createHandler() : null;
        defaultConfig = c;
    }
}
