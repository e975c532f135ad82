/*
 * SHELL
 */
package unnamed;

public interface Closeable2 {
}
