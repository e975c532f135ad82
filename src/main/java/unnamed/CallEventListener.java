/*
 * Receives start, stop, pause, frame, delay and cancel events.
 */
package unnamed;

public interface CallEventListener {
    void onStarted();

    void onStopped();

    void onPaused();

    void onFrame(long durationMs, Logger logger);

    void onDelay(long delayMs);

    void onCancel();
}
