/*
 * Stand-in for Compose's group source information (call-site text), which is not collected here.
 */
package unnamed;

public interface SourceInfo {
}
