/*
 * Stand-in for a lazy value: the initializer (d) and the value, unset (e) until first computed.
 */
package unnamed;

public final class wn1 implements re0 {
    public Function0 d;
    public Object e;
}
