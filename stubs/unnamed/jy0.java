/*
 * Stand-in for Compose's PointerInputChange (obfuscated): one pointer's state at an event and at
 * the event before it.
 */
package unnamed;

public final class jy0 extends PointerData {
    // pointer id
    public final long a;
    // uptime in ms
    public final long b;
    // position (packed float offset)
    public final long c;
    // down now (pressed)
    public final boolean d;
    public final float e;
    // down at the previous event (previousPressed)
    public final boolean h;
    // pointer type (touch, mouse, stylus, eraser)
    public final int i;

    // The previous uptime and position, the consumed flag, the scroll delta, the scale factor and
    // the original position are not kept: nothing reads them.
    public jy0(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition,
            boolean previousPressed, boolean consumed, int type, long scrollDelta, float scale, long originalPosition) {
        super(pressed, previousPressed);
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.e = pressure;
        this.h = previousPressed;
        this.i = type;
    }
}
