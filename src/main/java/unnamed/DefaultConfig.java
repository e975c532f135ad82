/*
 * Builds the shared default HandlerConfig once, and attaches a handler as its dispatcher only when
 * PlatformSupport reports support.
 */
package unnamed;

public final class DefaultConfig {
    public static final HandlerConfig defaultConfig;

    static {
        HandlerConfig c = new HandlerConfig((byte) 6, false);
        c.dispatcher = PlatformSupport.isSupported() ? c.createHandler() : null;
        defaultConfig = c;
    }
}
