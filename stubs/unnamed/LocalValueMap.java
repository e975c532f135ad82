/*
 * SHELL
 */
package unnamed;

public interface LocalValueMap {
}
