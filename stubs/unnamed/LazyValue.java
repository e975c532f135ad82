/*
 * Stand-in for a lazy value: the initializer (initializer) and the value, unset (value) until first computed.
 */
package unnamed;

public final class LazyValue implements LazyNodeValue {
    public Function0 initializer;
    public Object value;
}
