/*
 * Stand-in for Compose's PointerInputChange: one pointer's state at an event and at
 * the event before it.
 */
package unnamed;

public final class PointerInputChange extends PointerData {
    // pointer id
    public final long pointerId;
    // uptime in ms
    public final long uptimeMillis;
    // position (packed float offset)
    public final long position;
    // down now (pressed)
    public final boolean down;
    public final float pressure;
    // down at the previous event (previousPressed)
    public final boolean previousDown;
    // pointer type (touch, mouse, stylus, eraser)
    public final int type;

    // The previous uptime and position, the consumed flag, the scroll delta, the scale factor and
    // the original position are not kept: nothing reads them.
    public PointerInputChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition,
            boolean previousPressed, boolean consumed, int type, long scrollDelta, float scale, long originalPosition) {
        super(pressed, previousPressed);
        this.pointerId = id;
        this.uptimeMillis = uptime;
        this.position = position;
        this.down = pressed;
        this.pressure = pressure;
        this.previousDown = previousPressed;
        this.type = type;
    }
}
