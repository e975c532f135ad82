/*
 * Keeps an observable value with a vector stored in the velocity field, two nanosecond timestamps
 * and a running flag. getValue reads the value holder, and toString turns the vector back into a
 * value through the converter's convertFromVector function before printing it.
 */
package unnamed;

public final class AnimationState implements State {
    public final VectorConverter typeConverter;
    public final SnapshotMutableStateImpl valueState;
    public AnimationVector velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;
    // the alpha and scale a transition's value mapper falls back to when the exit gives none
    public float floatDefault = 1.0f;
    public float timeDefault = 1.0f;

    public AnimationState(VectorConverter twoWayConverter, Object value, AnimationVector animationVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = twoWayConverter;
        this.valueState = StateAndTextRange.mutableStateOf(value);
        // A supplied vector is passed through ColorShapeHelpers.copyVector before it is stored. Without one, the
        // converter's convertToVector builds a vector from the initial value and reset() is called on it.
        if (animationVector != null) {
            animationVector = ColorShapeHelpers.copyVector(animationVector);
        } else {
            animationVector = (AnimationVector) twoWayConverter.convertToVector.invoke(value);
            animationVector.reset();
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
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + ((Object) this.typeConverter.convertFromVector.invoke(this.velocity)) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }

    public AnimationState(VectorConverter twoWayConverter, Object value, AnimationVector animationVector, int mask) {
        // Setting bit 4 of mask drops the given vector so that it is rebuilt from value; both
        // timestamps start at Long.MIN_VALUE and the state starts not running.
        this(twoWayConverter, value, (mask & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
