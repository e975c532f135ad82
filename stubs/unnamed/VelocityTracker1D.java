/*
 * Stand-in for Compose's VelocityTracker1D: keeps the last timed data points and reports the velocity between the newest two.
 */
package unnamed;

public final class VelocityTracker1D {
    public final boolean isDataDifferential;
    private long lastTime = Long.MIN_VALUE;
    private long previousTime = Long.MIN_VALUE;
    private float lastValue;
    private float previousValue;

    public VelocityTracker1D(boolean isDataDifferential) {
        this.isDataDifferential = isDataDifferential;
    }

    public void addDataPoint(long timeMillis, float value) {
        previousTime = lastTime;
        previousValue = lastValue;
        lastTime = timeMillis;
        lastValue = value;
    }

    // units per second
    public float velocity() {
        if (previousTime == Long.MIN_VALUE || lastTime == previousTime) {
            return 0f;
        }
        float delta = isDataDifferential ? lastValue : lastValue - previousValue;
        return delta * 1000f / (lastTime - previousTime);
    }
}
