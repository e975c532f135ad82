/*
 * Keeps an observable value with a vector stored in the velocity field, two nanosecond timestamps
 * and a running flag. getValue reads the value holder, and toString turns the vector back into a
 * value through the converter's b function before printing it.
 */
package unnamed;

public final class AnimationState implements md1 {
    public final wm1 typeConverter;
    public final qu0 valueState;
    public ga velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(wm1 twoWayConverter, Object value, ga animationVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = twoWayConverter;
        this.valueState = fq.A(value);
        // A supplied vector is passed through b5.l before it is stored. Without one, the
        // converter's a function builds a vector from the initial value and d() is called on it.
        if (animationVector != null) {
            animationVector = b5.l(animationVector);
        } else {
            animationVector = (ga) twoWayConverter.a.i(value);
            animationVector.d();
        }
        this.velocity = animationVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + ((Object) this.typeConverter.b.i(this.velocity)) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }

    public AnimationState(wm1 twoWayConverter, Object value, ga animationVector, int mask) {
        // Setting bit 4 of mask drops the given vector so that it is rebuilt from value; both
        // timestamps start at Long.MIN_VALUE and the state starts not running.
        this(twoWayConverter, value, (mask & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
