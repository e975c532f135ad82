/*
 * One open capture of the call's audio: the PCM stream to and from the privileged service, and
 * the controller generation it was opened in. Closing it, directly or as the pending block of a
 * leg's SafeExecutor, shuts the stream and tells the controller.
 */
package unnamed;

public final class AudioTap implements SafeBlock {
    public final AudioTapController controller;
    /** Controller generation at open time; a later generation means the tap is stale. */
    public final long generation;
    public final PcmSocketStream channel;

    public AudioTap(AudioTapController controller, long generation, PcmSocketStream channel) {
        this.controller = controller;
        this.generation = generation;
        this.channel = channel;
    }

    public void close() {
        this.controller.close(this);
    }

    @Override
    public void a() {
        close();
    }
}
