/*
 * Holds one shared IndexedSourceKey, created at class load from 15 and ThemeDefaults.logger.
 */
package unnamed;

public abstract class FallbackHolder {

    public static final IndexedSourceKey DEFAULT_HOLDER;

    static {
        DEFAULT_HOLDER = new IndexedSourceKey(15, ThemeDefaults.logger);
    }
}
