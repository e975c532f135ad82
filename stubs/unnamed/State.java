/*
 * Stand-in for Compose's State: a value holder whose reads, when it is snapshot state, are
 * recorded by the composition that reads it.
 */
package unnamed;

public interface State {
    Object getValue();
}
