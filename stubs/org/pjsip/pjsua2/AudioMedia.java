/*
 * Stand-in for pjsua2's AudioMedia: a conference bridge slot; startTransmit connects it to a
 * sink slot, and the Endpoint's clock then moves a frame along each connection every 20 ms.
 */
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class AudioMedia {
    int slot = -1;
    /** Slots this one transmits to. */
    final ArrayList<AudioMedia> sinks = new ArrayList<>();
    /** How many slots transmit to this one. */
    int sources;
    /** The call whose audio stream this is, or null for a port. */
    Call call;
    final MediaFormatAudio format = new MediaFormatAudio();

    public int getPortId() {
        return slot;
    }

    public void startTransmit(AudioMedia sink) {
        if (slot < 0 || sink.slot < 0) throw new IllegalStateException("port not in the conference");
        if (!sinks.contains(sink)) {
            sinks.add(sink);
            sink.sources++;
        }
    }

    public void stopTransmit(AudioMedia sink) {
        if (sinks.remove(sink)) sink.sources--;
    }

    public void delete() {
        disconnect();
    }

    int frameBytes() {
        return (int) (format.clockRate * format.frameTimeUsec / 1_000_000L) * format.channelCount * format.bitsPerSample / 8;
    }

    /** Leaves the conference: drops every connection from and to this slot. */
    void disconnect() {
        Endpoint endpoint = Endpoint.instance;
        for (AudioMedia sink : sinks) sink.sources--;
        sinks.clear();
        if (endpoint != null) {
            for (AudioMedia port : endpoint.ports) port.stopTransmit(this);
            if (slot >= 0 && slot < endpoint.ports.size() && endpoint.ports.get(slot) == this) {
                endpoint.ports.set(slot, new AudioMedia());
            }
        }
        slot = -1;
    }
}
