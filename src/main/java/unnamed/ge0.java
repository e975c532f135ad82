/*
 * Mutable holder of seven public fields, with no behaviour of its own.
 */
package unnamed;

public final class ge0 {
    public Object a;
    public Function2 b;
    public im c;
    public boolean d;
    public boolean e;
    public qu0 f;
    public boolean g;
}
