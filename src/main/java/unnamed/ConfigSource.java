/*
 * What ConfigCodec.exportJson reads the settings fields from: the gateway settings themselves.
 */
package unnamed;

public interface ConfigSource {
}
