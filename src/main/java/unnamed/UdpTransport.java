/*
 * The UDP socket of the built-in SIP stack. send writes a message in its wire form to an address;
 * a daemon thread reads datagrams, parses each into a SipMessage and posts it, with its sender,
 * to the registrar's executor for dispatch (SwitchTask kind 12). Datagrams that do not parse are
 * dropped. close ends the thread by closing the socket.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

public final class UdpTransport {
    public final SipRegistrar registrar;
    public final DatagramSocket socket;
    public final Thread receiverThread;

    public UdpTransport(SipRegistrar registrar, int localPort) throws SocketException {
        this.registrar = registrar;
        this.socket = new DatagramSocket(localPort);
        Thread thread = new Thread(this::receiveLoop, "sip-udp-rx");
        thread.setDaemon(true);
        this.receiverThread = thread;
    }

    public final void send(SipMessage message, InetSocketAddress target) {
        byte[] data = message.toBytes();
        try {
            socket.send(new DatagramPacket(data, data.length, target));
        } catch (IOException e) {
            registrar.logger.error("SIP send to " + target + " failed", e);
        }
    }

    public final void close() {
        socket.close();
    }

    private void receiveLoop() {
        byte[] buffer = new byte[65535];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                // closing the socket ends the loop
                continue;
            }
            SipMessage message = GeneralUtils.parseHttpResponse(packet.getData(), packet.getLength());
            if (message != null) {
                InetSocketAddress sender = (InetSocketAddress) packet.getSocketAddress();
                registrar.post(new SwitchTask(registrar, message, sender, (byte) 12));
            }
        }
    }
}
