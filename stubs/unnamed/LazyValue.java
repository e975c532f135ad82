/*
 * Stand-in for a lazy value: the initializer (d) and the value, unset (e) until first computed.
 */
package unnamed;

public final class LazyValue implements LazyNodeValue {
    public Function0 initializer;
    public Object value;
}
