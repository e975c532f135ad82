/*
 * Stand-in for Kotlin's Lazy: a value computed on first access and kept afterwards.
 */
package unnamed;

public interface Lazy {
    Object getValue();
}
