/*
 * A stand-alone call gateway that answers outbound calls itself for echo testing. Each call gets
 * an id of the form e1, e2 and so on, and starts ringing. A daemon Timer then runs a
 * PendingCallTask for it one second later. close marks the endpoint stopped and cancels the timer,
 * after which getStatus reports it as not registered and new calls end at once.
 */
package unnamed;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

public final class EchoEndpoint implements CallGateway, AutoCloseable {

    public final PcmFormat format;
    public final Timer timer;
    public final AtomicInteger nextId;
    public volatile boolean stopped;

    public EchoEndpoint(PcmFormat format) {
        super();
        this.format = format;
        this.timer = new Timer("echo-endpoint", true);
        this.nextId = new AtomicInteger(1);
    }

    @Override
    public final void setListener(StateListener listener) {
    }

    @Override
    public final synchronized void close() {
        this.stopped = true;
        this.timer.cancel();
    }

    @Override
    public final RegistrationState getStatus() {
        return new RegistrationState(!this.stopped, this.stopped ? "stopped" : "echo test");
    }

    @Override
    public final synchronized Session placeOutboundCall(String number, Party local, Integer timeoutSec) {
        CallSession session = new CallSession("e" + this.nextId.getAndIncrement(), number, 10, this.format);
        if(this.stopped) {
            session.setState(CallState2.ENDED, CallState.UNAVAILABLE);
            return session;
        }

        session.setState(CallState2.RINGING, null);
        this.timer.schedule(new PendingCallTask(this, session), 1000L);
        return session;
    }

    @Override
    public final String getName() {
        return "echo";
    }
}
