/*
 * Carries audio frames both ways between two audio routes of equal format. Frames that arrive from
 * a route are queued for the other one; a pump moves at most one queued frame each way. When one
 * route is the phone's call-audio stream it paces the bridge: each frame it delivers triggers a
 * pump. Otherwise CallManager pumps the bridge from a ticker every 20 ms.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public final class MediaBridge {
    /** Frames kept per direction before the oldest is dropped, bounding the delay to 160 ms. */
    private static final int MAX_QUEUED = 8;

    public final AudioRoute first;
    public final AudioRoute second;
    /** The route whose frames drive the pump, or null when a ticker must. */
    public final AudioRoute clock;
    public volatile ExecutorService ticker;
    public final ConcurrentLinkedQueue<short[]> toFirst;
    public final ConcurrentLinkedQueue<short[]> toSecond;

    public MediaBridge(AudioRoute first, AudioRoute second) {
        this.first = first;
        this.second = second;
        this.toFirst = new ConcurrentLinkedQueue<>();
        this.toSecond = new ConcurrentLinkedQueue<>();
        // The device delivers call audio in real time, so its stream is the natural clock.
        this.clock = first instanceof PcmSocketStream ? first : second instanceof PcmSocketStream ? second : null;
        // The clock's own callback is set by the caller; the other routes feed the queues.
        if (this.clock != first) {
            first.setCallback(new RoleRequestAction(this, (byte) 6));
        }
        if (this.clock != second) {
            second.setCallback(new RoleRequestAction(this, (byte) 7));
        }
    }

    /** A frame from the clock route: queue it for the other route, then pump. */
    public void onClockFrame(short[] frame) {
        if (this.clock == this.first) {
            onFirstFrame(frame);
        } else {
            onSecondFrame(frame);
        }
        pump();
    }

    public void onFirstFrame(short[] frame) {
        enqueue(this.toSecond, frame);
    }

    public void onSecondFrame(short[] frame) {
        enqueue(this.toFirst, frame);
    }

    /** Writes at most one queued frame to each route. */
    public void pump() {
        short[] frame = this.toFirst.poll();
        if (frame != null) {
            this.first.write(frame);
        }
        frame = this.toSecond.poll();
        if (frame != null) {
            this.second.write(frame);
        }
    }

    private static void enqueue(ConcurrentLinkedQueue<short[]> queue, short[] frame) {
        // Senders may reuse their buffer once the callback returns, so a copy is queued.
        queue.offer(frame.clone());
        while (queue.size() > MAX_QUEUED) {
            queue.poll();
        }
    }
}
