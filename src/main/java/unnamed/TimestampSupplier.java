/*
 * e30 supplier that returns a new hj on every a() call. Mode 0 (FIXED) wraps the result of ColorShapeHelpers.colorFromArgb
 * with a constant argument, and every other mode wraps hj.b.
 */
package unnamed;

public final class TimestampSupplier implements Function0 {
    public static final TimestampSupplier FIXED = new TimestampSupplier((byte) 0);
    public static final TimestampSupplier DEFAULT = new TimestampSupplier((byte) 1);
    public final byte mode;

    public TimestampSupplier(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke() {
        long value;
        switch (mode) {
            case 0:
                value = ColorShapeHelpers.colorFromArgb(1308617531);
                break;
            default:
                value = BoxedColor.b;
                break;
        }
        return new BoxedColor(value);
    }

}
