/*
 * A fresh default spec a composition local starts with.
 */
package unnamed;

public final class DefaultSpec {
}
