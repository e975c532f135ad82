/*
 * Stand-in for Compose's IntrinsicMeasureScope (obfuscated).
 */
package unnamed;

public interface IntrinsicMeasureScope {
}
